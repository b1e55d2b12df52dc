/*
 * Made when the engine is configured, with the activity and the messenger that the app's
 * channels share.
 */
package unnamed;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;

public final class DroppedEventHandler {
    public final Context context;
    public final BinaryMessenger messenger;

    public DroppedEventHandler(Context context, BinaryMessenger messenger) {
        this.context = context;
        this.messenger = messenger;
    }
}
