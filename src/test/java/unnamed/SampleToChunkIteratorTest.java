/*
 * Feeds SampleToChunkIterator hand-built stsc and chunk-offset boxes and records what each
 * moveNext step exposes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;

import org.junit.Test;

public class SampleToChunkIteratorTest {
    /**
     * Leaves the first 12 bytes zero and puts the ints after them, big-endian (the ByteBuffer
     * default).
     */
    private static ByteSource box(int... ints) {
        ByteSource source = new ByteSource(12 + 4 * ints.length);
        ByteBuffer.wrap(source.data).position(12).asIntBuffer().put(ints);
        return source;
    }

    @Test
    public void walksChunksWithTheirSampleCounts() throws ParsingException {
        // stsc entries (first chunk, samples per chunk, description): (1, 3, 1) and (3, 2, 1)
        ByteSource stsc = box(2, 1, 3, 1, 3, 2, 1);
        // The offsets box holds a count of 4 followed by offsets 100, 200, 300 and 400.
        SampleToChunkIterator chunks = new SampleToChunkIterator(stsc, box(4, 100, 200, 300, 400), false);
        StringBuilder seen = new StringBuilder();
        while (chunks.moveNext()) {
            seen.append(chunks.sampleOffset).append(':').append(chunks.chunkIndex).append(' ');
        }
        // Traced: chunks one and two fall under the entry with 3 samples per chunk, and chunks
        // three and four under the one with 2. chunkIndex shows 3, 3, 2, 2 beside the offsets.
        assertEquals("100:3 200:3 300:2 400:2 ", seen.toString());

        // An stsc box whose only entry starts at chunk 2 instead of 1 is rejected as soon as the
        // iterator is built.
        assertThrows(ParsingException.class, () -> new SampleToChunkIterator(box(1, 2, 3, 1), box(1, 100), false));
    }
}
