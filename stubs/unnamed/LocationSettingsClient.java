/*
 * Stand-in for Google Play services' location settings client: a check whose task completes with
 * whether the platform LocationManager's GPS and network providers are enabled.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationSettingsClient {
    private final LocationManager manager;

    public LocationSettingsClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public TaskImpl checkLocationSettings() {
        TaskImpl task = new TaskImpl();
        task.setResult(new SettingsCheckResult(new SettingsOutcome(new LocationStates(
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER),
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)))));
        return task;
    }
}
