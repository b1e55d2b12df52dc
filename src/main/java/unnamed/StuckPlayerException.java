/*
 * The error raised when a player is stuck: type 2 is playing with a position that has not moved
 * for timeoutMs.
 */
package unnamed;

public final class StuckPlayerException extends RuntimeException {
    public StuckPlayerException(int type, int timeoutMs) {
        super("Player stuck (type " + type + ") for " + timeoutMs + " ms");
    }
}
