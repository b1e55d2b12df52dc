/*
 * Takes the barcodes the scanner found in one frame: releases the frame and, when any were found,
 * hands the list to the session's result callback (each barcode carries its own points, so the
 * image is not kept).
 */
package unnamed;

import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BarcodeResultHandler {
    private final ScannerSession session;
    private final CameraImage frame;
    private final AtomicBoolean released;
    private final ValueHolder bitmap;

    public BarcodeResultHandler(ScannerSession session, CameraImage frame, InputImage image, AtomicBoolean released, ValueHolder bitmap) {
        this.session = session;
        this.frame = frame;
        this.released = released;
        this.bitmap = bitmap;
    }

    public void invoke(Object barcodes) {
        ScannerSession.releaseFrame(released, bitmap, frame);
        if (!((List<?>) barcodes).isEmpty()) {
            session.resultCallback.invoke(barcodes);
        }
    }
}
