/*
 * Where an Encoder writes what it encodes.
 */
package unnamed;

public interface EncoderContext {
}
