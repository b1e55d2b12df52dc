/*
 * Groups small unrelated checks. It covers caching and serialization of MemoizingSupplier, mapping
 * a platform BackEvent, equality of NetworkConnectionInfo against any NetworkInfo, and class
 * initialisation of RouteDiscoveryPreferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.window.BackEvent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
    @Test
    public void memoizingSupplierComputesOnceAndRetriesAfterAThrow() {
        AtomicInteger calls = new AtomicInteger();
        // The first call throws and later calls return "v" plus the call count. This shows whether
        // a failed call is cached and how often the delegate runs.
        MemoizingSupplier supplier = new MemoizingSupplier(() -> {
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("first");
            }
            return "v" + calls.get();
        });
        // The exception reaches the caller and nothing is stored, so the next get calls the
        // delegate again.
        assertThrows(IllegalStateException.class, supplier::get);
        assertEquals("v2", supplier.get());
        // The third get returns the stored "v2" without another call, so the delegate ran only
        // twice.
        assertEquals("v2", supplier.get());
        assertEquals(2, calls.get());
        assertEquals("Suppliers.memoize(<supplier that returned v2>)", supplier.toString());
    }

    @Test
    public void memoizingSupplierWorksAfterDeserialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The intersection cast makes the lambda serializable, so the whole supplier can be
        // written out.
        new ObjectOutputStream(bytes).writeObject(new MemoizingSupplier((Supplier & Serializable) () -> "v"));
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The deserialized copy still computes and returns its value.
        assertEquals("v", ((MemoizingSupplier) copy).get());
    }

    @Test
    public void backEventMapsItsFields() {
        // BackEvent's constructor takes touch x, touch y, progress and edge in that order. The
        // assertions check each one lands in the matching field.
        BackGestureEvent event = BackEventMapper.convert(new BackEvent(3f, 4f, 0.5f, BackEvent.EDGE_RIGHT));
        assertEquals(0.5f, event.progress, 0f);
        assertEquals(3f, event.touchX, 0f);
        assertEquals(4f, event.touchY, 0f);
        assertEquals(BackEvent.EDGE_RIGHT, event.swipeEdge);
        // BackEvent carries no frame time here, so the mapped value is 0.
        assertEquals(0L, event.frameTimeMillis);
    }

    @Test
    public void networkInfoComparesTypeAndSubtype() {
        // An anonymous NetworkInfo shows equality depends only on the two getters, not on the
        // concrete class.
        NetworkInfo other = new NetworkInfo() {
            @Override
            public ConnectionType getNetworkType() {
                return ConnectionType.MOBILE;
            }

            @Override
            public MobileNetworkSubtype getMobileSubtype() {
                return MobileNetworkSubtype.LTE;
            }
        };
        assertEquals(new NetworkConnectionInfo(ConnectionType.MOBILE, MobileNetworkSubtype.LTE), other);
        assertNotEquals(new NetworkConnectionInfo(ConnectionType.WIFI, MobileNetworkSubtype.LTE), other);
        // A null subtype is unequal to LTE, so null takes part in the comparison.
        assertNotEquals(new NetworkConnectionInfo(ConnectionType.MOBILE, null), other);
        assertEquals(new NetworkConnectionInfo(null, null), new NetworkConnectionInfo(null, null));
        // The hash for two null fields is pinned to this exact value.
        assertEquals(-721379959, new NetworkConnectionInfo(null, null).hashCode());
    }

    @Test
    public void routeDiscoveryPreferencesInitialize() throws Exception {
        // Class.forName runs static initialisers by default, so this fails if any of them throws.
        Class.forName(RouteDiscoveryPreferences.class.getName());
        assertEquals(false, ImmutableItems.EMPTY_ITERATOR.hasNext());
    }
}
