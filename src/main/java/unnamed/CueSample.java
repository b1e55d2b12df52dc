/*
 * Encoded subtitle cues (CueBytesEncoder) and the time they start, in microseconds.
 */
package unnamed;

public final class CueSample {
    public final long timeUs;
    public final byte[] data;

    public CueSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
