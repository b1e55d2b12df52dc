/*
 * Checks that RawAudioExtractor recognises its input by its leading bytes and then emits the
 * entire input as a single sample on one track.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RawAudioExtractorTest {
    @Test
    public void readsTheWholeInputAsOneSample() {
        byte[] bytes = new byte[3000];
        bytes[0] = 0x23;
        bytes[2999] = 7;
        // The input starts 0x23 0 0 0, matching the leading bytes of 0x23000000, while the
        // rejected sample starts 1 2 3 4.
        RawAudioExtractor extractor = new RawAudioExtractor(0x23000000, 4, " Audio/AMR");
        assertFalse(extractor.sniff(new DefaultExtractorSource(new byte[] {1, 2, 3, 4})));
        DefaultExtractorSource input = new DefaultExtractorSource(bytes);
        assertTrue(extractor.sniff(input));
        TrackCollector output = new TrackCollector();
        extractor.init(output);
        // read returns -1 once the input is used up, so the loop drains every byte.
        while (extractor.read(input, new SeekPosition()) != -1) {
        }
        SampleBuffer track = output.tracks.get(1024);
        // The track id is 1024. The format string " Audio/AMR" comes back trimmed and lower-cased
        // as "audio/amr".
        assertEquals("audio/amr", track.format.sampleMimeType);
        assertEquals(1, track.samples.size());
        assertArrayEquals(bytes, track.samples.get(0).bytes());
    }
}
