/*
 * Holds launch settings for a VIEW intent: the intent has only its action, options stays null
 * until assigned, mutable is true, and colorSchemeParams starts as a new ColorSchemeParams.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;

public final class IntentLauncherOptions {
    public final Intent intent;
    public ActivityOptions options;
    public final boolean mutable;
    public final ColorSchemeParams colorSchemeParams;

    public IntentLauncherOptions() {
        this.intent = new Intent(Intent.ACTION_VIEW);
        this.options = null;
        this.mutable = true;
        this.colorSchemeParams = new ColorSchemeParams();
    }
}
