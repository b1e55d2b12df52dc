/*
 * Whether the GPS and network location providers can be used.
 */
package unnamed;

public final class LocationStates {
    public final boolean gpsUsable;
    public final boolean networkUsable;

    public LocationStates(boolean gpsUsable, boolean networkUsable) {
        this.gpsUsable = gpsUsable;
        this.networkUsable = networkUsable;
    }
}
