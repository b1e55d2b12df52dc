/*
 * Stand-in for ML Kit's barcode scanner: process finds every barcode in the image with ZXing and
 * completes its task with the list of ZXing results (text, format, points), empty when none was
 * found; once closed, it fails each task.
 */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.Arrays;
import java.util.List;

public final class BarcodeScanner {
    private volatile boolean closed;

    public Task process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed"));
        }
        int w = image.width;
        int h = image.height;
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(image.luminance, w, h, 0, 0, w, h, false)));
        try {
            return Tasks.forResult(Arrays.asList(new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap)));
        } catch (NotFoundException e) {
            return Tasks.forResult(List.of());
        }
    }

    public void close() {
        closed = true;
    }
}
