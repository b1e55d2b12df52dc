/*
 * Receives one track's format, sample bytes and sample metadata from an extractor.
 */
package unnamed;

public interface SampleTrack {
    void format(Format format);

    /**
     * Reads up to length bytes of sample data from input; returns the count read, or -1 when the
     * input has ended and allowEndOfInput is set.
     */
    int sampleData(ExtractorSource input, int length, boolean allowEndOfInput);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);

    /** Writes data as one whole sample at timeUs with flags 1. */
    default void writeSample(long timeUs, byte[] data) {
        DefaultExtractorSource input = new DefaultExtractorSource(data);
        for (int written = 0; written < data.length; ) {
            written += sampleData(input, data.length - written, false);
        }
        sampleMetadata(timeUs, 1, data.length, 0, null);
    }
}
