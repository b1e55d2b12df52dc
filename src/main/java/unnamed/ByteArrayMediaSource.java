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

            final long p2 = position + size;

            if (position < data.length) {
                final int s2 = size;

                final int s3 = (int) (p2 > data.length ? s2 - (p2 - data.length) : s2);

                //Cast to int is safe here, because position is below the array length.
                System.arraycopy(data, (int) position, buffer, offset, s3);

                return s3;
            }
        }

        return -1;
    }
}
