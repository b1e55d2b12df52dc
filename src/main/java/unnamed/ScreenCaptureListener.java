/*
 * Told by the platform when the screen of the activity is captured; tells Dart through the
 * activity's screen channel.
 */
package unnamed;

import android.app.Activity;

import vg.meri.app.MainActivity;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final MainActivity activity;

    public ScreenCaptureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScreenCaptured() {
        activity.screenChannel.invokeMethod("screenshot", null);
    }
}
