/*
 * A source of bytes: read moves up to byteCount bytes into sink and returns the count, or -1 at
 * the end.
 */
package unnamed;

public interface ReadableSource extends CloseableResource {
    long read(SegmentBuffer sink, long byteCount);
}
