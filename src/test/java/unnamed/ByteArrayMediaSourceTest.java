/*
 * Checks that ByteArrayMediaSource.readAt clips reads at the end of its array.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteArrayMediaSourceTest {
    @Test
    public void readAtClipsToTheEnd() {
        ByteArrayMediaSource source = new ByteArrayMediaSource(new byte[]{1, 2, 3, 4});
        byte[] buffer = new byte[4];
        assertEquals(2, source.readAt(1, buffer, 0, 2));
        // From position 3 one byte is left, so asking for 4 returns 1 and buffer[3] stays 0;
        // position 4 returns -1.
        assertEquals(1, source.readAt(3, buffer, 2, 4));
        assertArrayEquals(new byte[]{2, 3, 4, 0}, buffer);
        assertEquals(-1, source.readAt(4, buffer, 0, 1));
    }
}
