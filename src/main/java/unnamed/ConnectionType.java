/*
 * The kind of network a device is connected through.
 */
package unnamed;

public enum ConnectionType {
    MOBILE,
    WIFI
}
