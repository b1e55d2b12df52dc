/*
 * Made when the engine is configured, with the activity and the messenger that the app's
 * channels share.
 */
package unnamed;

import android.content.Context;

public final class DroppedEventHandler {
    public final Context context;
    public final sm1 messenger;

    public DroppedEventHandler(Context context, sm1 messenger) {
        this.context = context;
        this.messenger = messenger;
    }
}
