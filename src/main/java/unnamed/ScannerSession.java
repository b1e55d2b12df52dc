/*
 * One camera scanning session: how frames are scanned (speed and throttle window, inversion, the
 * image factory and the barcode scanner), the bound camera with its analysis use case and light
 * monitor, and where results and errors go.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScannerSession {
    /** Makes the scanner's input from a camera Image and its rotation. */
    public interface ImageFactory {
        Object create(Image image, int rotationDegrees);
    }

    public ScanSpeed detectionSpeed;
    public long detectionTimeoutMs;
    /** Set while frames are skipped at NORMAL speed, from the analyzer and the main thread. */
    public volatile boolean throttled;
    public boolean invertImage;
    public ImageFactory imageFactory = InputImage::fromMediaImage;
    public BarcodeScanner scanner;
    public BoundCamera camera;
    public AnalysisUseCase analysis;
    public LightSensorMonitor lightMonitor;
    /** Receives each non-empty list of barcodes found in a frame. */
    public UnaryFunction resultCallback;
    public ErrorReporter errorReporter = new ErrorReporter();

    /**
     * Releases a scanned frame once, whichever path comes first: recycles the bitmap kept for it,
     * if any, and closes the frame.
     */
    public static void releaseFrame(AtomicBoolean released, ValueHolder bitmap, CameraImage frame) {
        if (released.compareAndSet(false, true)) {
            if (bitmap.value != null) {
                ((Bitmap) bitmap.value).recycle();
            }
            frame.close();
        }
    }
}
