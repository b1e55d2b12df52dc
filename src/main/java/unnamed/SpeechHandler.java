/*
 * What the speech-to-text channel works with: the application context.
 */
package unnamed;

import android.content.Context;

public final class SpeechHandler {
    public final Context context;

    public SpeechHandler(Context context) {
        this.context = context;
    }
}
