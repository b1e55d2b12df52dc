/*
 * Stand-in for Google Play services' availability check: reads from the PackageManager whether
 * com.google.android.gms is installed at a version code of at least the one asked for.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PlayServicesChecker {
    public static final PlayServicesChecker INSTANCE = new PlayServicesChecker();

    /** 0 when usable, 1 when not installed, 2 when installed at an older version. */
    public int availability(Context context, int minVersion) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
