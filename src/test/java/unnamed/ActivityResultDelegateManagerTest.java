/*
 * Checks how ActivityResultDelegateManager.create chooses a position client, and that the
 * LocationManager-based client delivers fixes and errors to a PositionCallback. Each test runs
 * under Robolectric against the shadowed LocationManager and PackageManager. The callback records
 * every location or error into seen, so the assertions read that list in order. create gives the
 * Play services client only when that package is installed at PlayServicesVersion.MINIMUM or above
 * and the boolean flag is false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultDelegateManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The Play services client keeps this same ClientCallback instance as its settings, which the
     * last test checks with assertSame.
     */
    private final ClientCallback options = new ClientCallback(1000);
    private final List<Object> seen = new ArrayList<>();
    private final PositionCallback callback = new RecordedPositions(seen);

    @Test
    public void locationReachesCallbackWithoutPlayServices() {
        // No Play services package is installed in this test, so create falls back to the
        // LocationManager client.
        PositionClient client = ActivityResultDelegateManager.create(context, false, options);
        assertTrue(client instanceof LocationManagerPositionClient);
        client.startPositionUpdates(callback);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(60.17);
        location.setLongitude(24.94);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Runs the queued main-looper work so the simulated fix reaches the callback before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        assertEquals(60.17, ((Location) seen.get(0)).getLatitude(), 1e-9);
    }

    @Test
    public void noEnabledProviderReportsServicesDisabled() {
        ShadowLocationManager shadow = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With both providers off, the error is in seen right after startPositionUpdates returns,
        // without idling the looper.
        new LocationManagerPositionClient(context, options).startPositionUpdates(callback);
        assertEquals(List.of(GeolocatorError.locationServicesDisabled), seen);
    }

    @Test
    public void createPicksPlayServicesOnlyAtMinimumVersion() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // One version below the minimum must still give the LocationManager client; reinstalling
        // at exactly MINIMUM flips the choice.
        gms.versionCode = PlayServicesVersion.MINIMUM - 1;
        shadowOf(context.getPackageManager()).installPackage(gms);
        assertTrue(ActivityResultDelegateManager.create(context, false, options) instanceof LocationManagerPositionClient);
        gms.versionCode = PlayServicesVersion.MINIMUM;
        shadowOf(context.getPackageManager()).installPackage(gms);
        PositionClient client = ActivityResultDelegateManager.create(context, false, options);
        assertTrue(client instanceof PlayServicesPositionClient);
        assertSame(options, ((PlayServicesPositionClient) client).settings);
        // Passing true gives the LocationManager client even with a new enough Play services
        // install.
        assertTrue(ActivityResultDelegateManager.create(context, true, options) instanceof LocationManagerPositionClient);
    }
}
