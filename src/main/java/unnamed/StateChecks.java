/*
 * Fails a call made in a state that does not allow it.
 */
package unnamed;

public final class StateChecks {
    public static void unexpectedState() {
        throw new IllegalStateException();
    }
}
