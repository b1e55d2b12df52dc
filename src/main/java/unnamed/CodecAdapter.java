/*
 * A platform codec made, configured and started for a request (see MediaCodecAdapter).
 */
package unnamed;

public interface CodecAdapter {
}
