/*
 * Small conversions the media files share.
 */
package unnamed;

import java.util.List;

public final class Util {
    /** Track types 1 to 4 in order, as MediaTypes.getTrackType numbers them. */
    public static final List<String> TRACK_TYPES = List.of("audio", "video", "text", "image");

    public static long usToMs(long timeUs) {
        return timeUs / 1000;
    }

    public static String trackTypeToString(int trackType) {
        return trackType >= 1 && trackType <= 4 ? TRACK_TYPES.get(trackType - 1) : "unknown";
    }
}
