/*
 * The radio technology of a mobile connection.
 */
package unnamed;

public enum MobileNetworkSubtype {
    UNKNOWN,
    LTE
}
