/*
 * Reads one container format from an ExtractorSource into the tracks of an ExtractorSink.
 */
package unnamed;

public interface StreamExtractor {
    boolean sniff(ExtractorSource input);

    void init(ExtractorSink output);

    /** Returns 0 to be called again, or -1 when the input is done. */
    int read(ExtractorSource input, SeekPosition output);

    void seek(long position, long timeUs);

    void release();
}
