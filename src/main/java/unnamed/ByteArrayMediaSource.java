package unnamed;

import android.media.MediaDataSource;

import java.util.Objects;

public final class ByteArrayMediaSource extends MediaDataSource {
    public final byte[] data;

    public ByteArrayMediaSource(final byte[] data) {
        this.data = data;
    }

    @Override
    public final synchronized void close() {
    }

    @Override
    public final synchronized long getSize() {
        return data.length;
    }

    @Override
    public final int readAt(final long position, final byte[] buffer, final int offset, final int size) {
        synchronized (this) {
            Objects.requireNonNull(buffer);

            final long end = position + size;

            if (position < data.length) {
                final int length = (int) (end > data.length ? size - (end - data.length) : size);

                //Cast to int is safe here, because position is below the array length.
                System.arraycopy(data, (int) position, buffer, offset, length);

                return length;
            }
        }

        return -1;
    }
}
