/*
 * Position client on Google Play services: checks the location settings, then asks the fused
 * client for updates with its settings; a refused request reports errorWhileAcquiringPosition.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.tasks.TaskExecutors;

public final class PlayServicesPositionClient implements PositionClient {
    public final ClientCallback settings;
    private final LocationSettingsClient settingsClient;
    private final FusedLocationClient fused;
    private PositionCallback callback;

    public PlayServicesPositionClient(Context context, ClientCallback settings) {
        this.settings = settings;
        this.settingsClient = new LocationSettingsClient(context);
        this.fused = new FusedLocationClient(context);
    }

    @Override
    public void startPositionUpdates(PositionCallback callback) {
        this.callback = callback;
        settingsClient.checkLocationSettings().addOnSuccessListener(new MultiCallbackHandler(this, 1));
    }

    public void requestUpdates(ClientCallback settings) {
        fused.requestLocationUpdates(settings, location -> callback.onPosition(location), Looper.getMainLooper())
            .addOnFailureListener(TaskExecutors.MAIN_THREAD, new MultiCallbackHandler(callback, 0));
    }

    /** It starts no activity, so no result is its own. */
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode) {
        return false;
    }
}
