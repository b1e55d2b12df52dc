/*
 * A task listener whose kind picks what it does with the three values it holds. Kind 5 releases a
 * scanned camera frame once the scanner's task completes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class IndexedCallback implements TaskCompleteListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public IndexedCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onComplete(TaskHandle task) {
        ScannerSession.releaseFrame((AtomicBoolean) first, (ValueHolder) second, (CameraImage) third);
    }
}
