/*
 * Equality that accepts nulls: two nulls are equal, and otherwise first's equals decides.
 */
package unnamed;

import java.util.Objects;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
