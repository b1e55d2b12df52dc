/*
 * Typed reads of Intent extras (API 33 and later).
 */
package unnamed;

import android.content.Intent;

public final class IntentExtras {
    private IntentExtras() {
    }

    /** The confirmation Intent carried under EXTRA_INTENT. */
    public static Object getParcelableExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
