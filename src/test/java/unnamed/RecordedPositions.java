package unnamed;

import android.location.Location;

import java.util.List;

/** A position callback that adds each position and error to the list it is given. */
final class RecordedPositions implements PositionCallback {
    private final List<Object> seen;

    RecordedPositions(List<Object> seen) {
        this.seen = seen;
    }

    @Override
    public void onPosition(Location location) {
        seen.add(location);
    }

    @Override
    public void onError(GeolocatorError error) {
        seen.add(error);
    }
}
