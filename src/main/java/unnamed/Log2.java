/*
 * Debug logging.
 */
package unnamed;

import android.util.Log;

public final class Log2 {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
