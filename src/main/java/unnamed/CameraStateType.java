/*
 * The states a camera goes through while it opens and closes.
 */
package unnamed;

public enum CameraStateType {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED
}
