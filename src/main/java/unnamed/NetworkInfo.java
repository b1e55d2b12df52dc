/*
 * A network connection's type and mobile subtype, as read by NetworkConnectionInfo's equals.
 */
package unnamed;

public abstract class NetworkInfo {
    public abstract ConnectionType getNetworkType();

    public abstract MobileNetworkSubtype getMobileSubtype();
}
