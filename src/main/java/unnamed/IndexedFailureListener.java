/*
 * A task failure listener whose kind picks what it does. Kind 2 releases a frame whose scan
 * failed and reports the failure to the session's error reporter.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class IndexedFailureListener implements OnFailureListener {
    public final ScannerSession session;
    public final AtomicBoolean released;
    public final ValueHolder bitmap;
    public final CameraImage frame;
    public final int kind;

    public IndexedFailureListener(ScannerSession session, AtomicBoolean released, ValueHolder bitmap, CameraImage frame, int kind) {
        this.session = session;
        this.released = released;
        this.bitmap = bitmap;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        ScannerSession.releaseFrame(released, bitmap, frame);
        String message = exception.getLocalizedMessage();
        session.errorReporter.report(message != null ? message : exception.toString());
    }
}
