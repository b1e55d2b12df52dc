/*
 * Stand-in for Google Play services' task executors: MAIN runs each listener on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DefaultExecutors {
    public static final TaskExecutor MAIN = new TaskExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private DefaultExecutors() {
    }
}
