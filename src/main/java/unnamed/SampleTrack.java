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
}
