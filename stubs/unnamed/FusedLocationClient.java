/*
 * Stand-in for Google Play services' fused location client: requests updates from every provider
 * of the platform LocationManager; its task fails when the app may not read the location.
 */
package unnamed;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FusedLocationClient {
    private final LocationManager manager;

    public FusedLocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task requestLocationUpdates(ClientCallback request, LocationListener listener, Looper looper) {
        try {
            for (String provider : manager.getAllProviders()) {
                manager.requestLocationUpdates(provider, request.intervalMs, 0f, listener, looper);
            }
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
