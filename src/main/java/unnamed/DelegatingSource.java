/*
 * A source that forwards reads and close to another source.
 */
package unnamed;

import java.io.IOException;

public abstract class DelegatingSource implements ReadableSource {
    protected final ReadableSource delegate;

    protected DelegatingSource(ReadableSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
