/*
 * The location request options a position client keeps and asks its updates with.
 */
package unnamed;

public final class ClientCallback {
    /** Wished-for time between updates, in milliseconds. */
    public final long intervalMs;

    public ClientCallback(long intervalMs) {
        this.intervalMs = intervalMs;
    }
}
