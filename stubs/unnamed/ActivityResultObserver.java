/*
 * Stand-in for the Flutter embedding's PluginRegistry.ActivityResultListener: told of an
 * activity's result; answers whether it handled it.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultObserver {
    boolean onActivityResult(int requestCode, int resultCode, Intent intent);
}
