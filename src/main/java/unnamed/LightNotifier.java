/*
 * Tells the light listener on the main thread when the scene turns dark (true) or light again
 * (false); dispatch posts the task that delivers one such change.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LightNotifier {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final UnaryFunction listener;

    public LightNotifier(UnaryFunction listener) {
        this.listener = listener;
    }

    /** The task carries the state, so posting needs only the task. */
    public void dispatch(Boolean state, Runnable task) {
        handler.post(task);
    }
}
