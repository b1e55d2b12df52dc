/*
 * Wraps a readable source in one of two modes, chosen by which constructor is used. With a
 * resource, close shuts that resource first and then the delegate. Without one, read forwards to
 * the delegate and stores any thrown exception in payload before rethrowing it.
 */
package unnamed;

import java.io.IOException;

public final class SourceWrapper extends DelegatingSource {
    // 0: remembers the exception of a failed read, 1: also closes the given resource
    public final int kind;
    public Object payload;

    public SourceWrapper(ReadableSource source, CloseableResource resource) {
        super(source);
        this.kind = 1;
        this.payload = resource;
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 1:
                ((CloseableResource) this.payload).close();
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        switch (kind) {
            case 0:
                try {
                    // In this mode the caller's byteCount is ignored, and a fixed 8192 bytes is
                    // requested.
                    return this.delegate.read(sink, 8192L);
                } catch (Exception e) {
                    this.payload = e;
                    throw e;
                }
            default:
                return super.read(sink, byteCount);
        }
    }

    public SourceWrapper(ReadableSource source) {
        super(source);
        this.kind = 0;
    }
}
