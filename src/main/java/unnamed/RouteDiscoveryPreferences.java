/*
 * The static initializer builds a RouteDiscoveryPreference with an empty feature list and active
 * scanning off, then discards the result.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryPreferences {
    static {
        ItemsIterator emptyIterator = ImmutableItems.EMPTY_ITERATOR;
        ArrayItems emptyFeatures = ArrayItems.EMPTY;
        new RouteDiscoveryPreference.Builder(emptyFeatures, false).build();
    }
}
