/*
 * A SampleTrack that keeps in memory the format and every sample it is given.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SampleBuffer implements SampleTrack {
    public Format format;
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final List<Sample> samples = new ArrayList<>();

    public record Sample(long timeUs, int flags, byte[] bytes) {
    }

    @Override
    public void format(Format format) {
        this.format = format;
    }

    @Override
    public int sampleData(ExtractorSource input, int length, boolean allowEndOfInput) {
        byte[] buffer = new byte[length];
        int count = input.read(buffer, 0, length);
        if (count == -1 && !allowEndOfInput) {
            throw new IllegalStateException("input ended");
        }
        data.write(buffer, 0, Math.max(count, 0));
        return count;
    }

    /** The sample is the size bytes that end offset bytes before the last byte received. */
    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        int end = data.size() - offset;
        samples.add(new Sample(timeUs, flags, Arrays.copyOfRange(data.toByteArray(), end - size, end)));
    }
}
