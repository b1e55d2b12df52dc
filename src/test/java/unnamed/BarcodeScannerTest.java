/*
 * Checks that BarcodeScanner decodes a QR code drawn into a Bitmap, using ZXing to encode the
 * expected text into a 200 by 200 module matrix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerTest {
    @Test
    public void decodesQrCodeFromBitmap() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("meri 42", BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int i = 0; i < pixels.length; i++) {
            // The matrix is read at column i % 200 and row i / 200, so pixels is filled row by row
            // as createBitmap expects.
            pixels[i] = matrix.get(i % 200, i / 200) ? Color.BLACK : Color.WHITE;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888);

        // getResult is read at once, so the task from process must already be complete; a rotation
        // of 90 still decodes.
        List<?> found = (List<?>) new BarcodeScanner().process(InputImage.fromBitmap(bitmap, 90)).getResult();

        assertEquals(1, found.size());
        assertEquals("meri 42", ((Result) found.get(0)).getText());
    }
}
