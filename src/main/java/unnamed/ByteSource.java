/*
 * Bytes read from a position in big-endian order, as media boxes and SEI messages store them.
 */
package unnamed;

public final class ByteSource {
    public final byte[] data;
    public int position;

    public ByteSource(int length) {
        this.data = new byte[length];
    }

    public void seek(int position) {
        this.position = position;
    }

    public void skip(int count) {
        position += count;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** An unsigned int that must fit in an int, as counts do. */
    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException();
        }
        return value;
    }

    public long readLong() {
        return readUnsignedInt() << 32 | readUnsignedInt();
    }
}
