/*
 * Receives the positions a PositionClient finds, or the error that stopped it.
 */
package unnamed;

import android.location.Location;

public interface PositionCallback {
    void onPosition(Location location);

    void onError(GeolocatorError error);
}
