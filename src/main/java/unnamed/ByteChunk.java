/*
 * The bytes of a message field; only the empty value is used so far.
 */
package unnamed;

public final class ByteChunk {
    public static final ByteChunk EMPTY = new ByteChunk();

    private ByteChunk() {
    }
}
