/*
 * Argument checks.
 */
package unnamed;

public final class Conditions {
    /**
     * Throws IllegalArgumentException with no message when condition is false; otherwise does
     * nothing.
     */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
