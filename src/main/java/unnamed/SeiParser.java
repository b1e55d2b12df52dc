/*
 * Writes the closed captions in a video sample's SEI messages (ATSC A/53 cc_data in ITU-T T.35
 * user data) as a sample to each caption track.
 */
package unnamed;

import java.util.Arrays;

public final class SeiParser {
    /** sei runs from its position to its end, the trailing bits byte. */
    public static void consume(long timeUs, ByteSource sei, SampleTrack[] outputs) {
        while (sei.bytesLeft() > 1) {
            int payloadType = readSize(sei);
            int payloadSize = readSize(sei);
            int next = sei.position + payloadSize;
            // T.35 user data: country US (0xB5), provider ATSC (49), "GA94", cc_data (3)
            if (payloadType == 4 && payloadSize >= 8 && sei.readUnsignedByte() == 0xB5
                    && (sei.readUnsignedByte() << 8 | sei.readUnsignedByte()) == 49
                    && sei.readInt() == 0x47413934 && sei.readUnsignedByte() == 3) {
                int ccCount = sei.readUnsignedByte() & 0x1F;
                sei.skip(1); // em_data
                byte[] ccData = Arrays.copyOfRange(sei.data, sei.position, sei.position + ccCount * 3);
                for (SampleTrack output : outputs) {
                    output.writeSample(timeUs, ccData);
                }
            }
            sei.seek(next);
        }
    }

    /** Bytes of 255 add up until one below 255 ends the value. */
    private static int readSize(ByteSource sei) {
        int value = 0;
        int b;
        do {
            b = sei.readUnsignedByte();
            value += b;
        } while (b == 255);
        return value;
    }
}
