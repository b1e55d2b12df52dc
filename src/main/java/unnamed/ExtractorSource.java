/*
 * The input an extractor reads: read returns the count of bytes read, or -1 at the end.
 */
package unnamed;

public interface ExtractorSource {
    int read(byte[] buffer, int offset, int length);
}
