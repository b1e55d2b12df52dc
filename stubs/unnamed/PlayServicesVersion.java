/*
 * Stand-in for Google Play services' client version: the lowest Play services version code the
 * app's clients need.
 */
package unnamed;

public final class PlayServicesVersion {
    public static final int MINIMUM = 12451000;

    private PlayServicesVersion() {
    }
}
