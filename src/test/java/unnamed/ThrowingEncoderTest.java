/*
 * Checks that ThrowingEncoder.encode throws for a null value and for a String, and never returns
 * normally.
 */
package unnamed;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ThrowingEncoderTest {
    @Test
    public void encodeNeverCompletes() {
        assertThrows(NullPointerException.class, () -> ThrowingEncoder.INSTANCE.encode(null, null));
        assertThrows(ClassCastException.class, () -> ThrowingEncoder.INSTANCE.encode("x", null));
    }
}
