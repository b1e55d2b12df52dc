/*
 * A buffer of bytes written at its end and read from its front. Closing it drops its bytes; a
 * closed buffer can no longer be read.
 */
package unnamed;

import java.util.Arrays;

public final class SegmentBuffer implements ReadableSource {
    byte[] data = new byte[0];

    public void write(byte[] bytes) {
        int size = data.length;
        data = Arrays.copyOf(data, size + bytes.length);
        System.arraycopy(bytes, 0, data, size, bytes.length);
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        if (data == null) {
            throw new IllegalStateException("closed");
        }
        if (data.length == 0) {
            return -1;
        }
        int count = (int) Math.min(byteCount, data.length);
        sink.write(Arrays.copyOf(data, count));
        data = Arrays.copyOfRange(data, count, data.length);
        return count;
    }

    @Override
    public void close() {
        data = null;
    }
}
