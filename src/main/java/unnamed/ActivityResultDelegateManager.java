/*
 * Creates position clients and passes activity results to registered clients. create returns the
 * LocationManager-backed client when forced, when the availability check returns anything but 0,
 * or when a class the check needs can't be loaded; otherwise it returns the Play Services client.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityResultDelegateManager implements ActivityResultObserver {
    public static ActivityResultDelegateManager instance;

    public static PositionClient create(Context context, boolean forceLocationManager, ClientCallback callback) {
        if (forceLocationManager) {
            return new LocationManagerPositionClient(context, callback);
        }

        try {
            if (PlayServicesChecker.INSTANCE.availability(context, PlayServicesVersion.MINIMUM) == 0) {
                return new PlayServicesPositionClient(context, callback);
            }

        } catch (NoClassDefFoundError ignored) {

        }

        return new LocationManagerPositionClient(context, callback);
    }

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Iteration uses a snapshot of the list, so adding or removing listeners during dispatch
        // doesn't break the loop; it stops at the first client that reports the result as handled.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            if (((PositionClient) it.next()).handleActivityResult(requestCode, resultCode)) {
                return true;
            }
        }
        return false;
    }
}
