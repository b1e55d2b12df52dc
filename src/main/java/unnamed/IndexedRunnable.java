/*
 * A task whose kind picks what it does. Kind 19 ends a scanner session's throttle window, so the
 * next frame is scanned again.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
    public final ScannerSession session;
    public final int kind;

    public IndexedRunnable(ScannerSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.throttled = false;
    }
}
