/*
 * Position client on the platform LocationManager: listens to GPS when it is enabled, otherwise
 * to the network provider, and reports locationServicesDisabled when neither is.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public final class LocationManagerPositionClient implements PositionClient, LocationListener {
    private final LocationManager manager;
    private final ClientCallback settings;
    private PositionCallback callback;

    public LocationManagerPositionClient(Context context, ClientCallback settings) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settings = settings;
    }

    @Override
    public void startPositionUpdates(PositionCallback callback) {
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
            : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
        if (provider == null) {
            callback.onError(GeolocatorError.locationServicesDisabled);
            return;
        }
        this.callback = callback;
        manager.requestLocationUpdates(provider, settings.intervalMs, 0f, this, Looper.getMainLooper());
    }

    /** It starts no activity, so no result is its own. */
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode) {
        return false;
    }

    @Override
    public void onLocationChanged(Location location) {
        callback.onPosition(location);
    }
}
