/*
 * Encodes an object into the given encoder context.
 */
package unnamed;

public interface Encoder {
    void encode(Object object, Object context);
}
