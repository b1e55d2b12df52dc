/*
 * Stand-in for Google Play services' location settings client: a check whose task completes with
 * whether the platform LocationManager's GPS and network providers are enabled.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class LocationSettingsClient {
    private final LocationManager manager;

    public LocationSettingsClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task checkLocationSettings() {
        return Tasks.forResult(new SettingsCheckResult(new SettingsOutcome(new LocationStates(
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER),
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)))));
    }
}
