/*
 * Checks that SourceWrapper passes reads through to a SegmentBuffer in two modes. With a resource,
 * it reads up to the requested count and closes the resource on close. Without one, it returns the
 * whole buffered chunk and keeps the failure it meets after closing.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SourceWrapperTest {
    private final SegmentBuffer source = new SegmentBuffer();
    private final SegmentBuffer sink = new SegmentBuffer();

    @Test
    public void readsThroughThenClosesResource() throws Exception {
        SegmentBuffer resource = new SegmentBuffer();
        SourceWrapper wrapper = new SourceWrapper(source, resource);
        source.write("hello".getBytes());
        // The first read is capped at 3 bytes, the next returns the remaining 2, and an empty
        // source then gives -1.
        assertEquals(3, wrapper.read(sink, 3));
        assertEquals(2, wrapper.read(sink, 8));
        assertEquals(-1, wrapper.read(sink, 8));
        assertArrayEquals("hello".getBytes(), sink.data);
        wrapper.close();
        // Closing the wrapper also closed the resource, which now refuses to read.
        assertThrows(IllegalStateException.class, () -> resource.read(sink, 1));
    }

    @Test
    public void plainModeReadsWholeChunkAndKeepsFailure() throws Exception {
        SourceWrapper wrapper = new SourceWrapper(source);
        source.write("hello".getBytes());
        // Without a resource, a request for 1 byte still returns all 5 buffered bytes.
        assertEquals(5, wrapper.read(sink, 1));
        wrapper.close();
        // The exception thrown to the caller is the same object the wrapper stores in payload.
        assertSame(assertThrows(IllegalStateException.class, () -> wrapper.read(sink, 1)), wrapper.payload);
    }
}
