/*
 * An ExtractorSource over bytes in memory that can also peek ahead without consuming.
 */
package unnamed;

public final class DefaultExtractorSource implements ExtractorSource {
    public final byte[] data;
    public int position;

    public DefaultExtractorSource(byte[] data) {
        this.data = data;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int count = Math.min(length, data.length - position);
        if (count == 0) {
            return -1;
        }
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
        return count;
    }

    /** Copies the next length bytes into target unconsumed; false if fewer remain and allowEndOfInput. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (allowEndOfInput && data.length - position < length) {
            return false;
        }
        System.arraycopy(data, position, target, offset, length);
        return true;
    }
}
