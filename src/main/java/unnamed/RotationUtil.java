/*
 * Converts Surface rotation constants to degrees.
 */
package unnamed;

public final class RotationUtil {
    private RotationUtil() {
    }

    /** Surface.ROTATION_0 to ROTATION_270 are 0 to 3, a quarter turn each. */
    public static int toDegrees(int rotation) {
        if (rotation < 0 || rotation > 3) {
            throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
        return rotation * 90;
    }
}
