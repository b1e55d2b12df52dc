/*
 * Holds the listener a screen-flash request waits on; completePending tells it, once, that the
 * flash has been applied.
 */
package unnamed;

public final class ScreenFlashHolder {
    public final Object lock = new Object();
    public ScreenFlashTrigger pendingListener;

    public void completePending() {
        synchronized (lock) {
            ScreenFlashTrigger listener = pendingListener;
            pendingListener = null;
            if (listener != null) {
                listener.applyScreenFlash();
            }
        }
    }
}
