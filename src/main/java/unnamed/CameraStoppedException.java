/*
 * Thrown when a camera operation needs a bound camera and the session has none.
 */
package unnamed;

public final class CameraStoppedException extends Exception {
}
