/*
 * Marks a protobuf-lite message type.
 */
package unnamed;

public interface Versioned {
}
