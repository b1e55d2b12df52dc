/*
 * MIME type helpers: the normal form of a type and the track type it belongs to.
 */
package unnamed;

import java.util.Locale;

public final class MediaTypes {
    /** MIME types ignore case and surrounding blanks: the normal form is trimmed lower case. */
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }

    /** The track type of a MIME type's top-level type (see Util.TRACK_TYPES); -1 when unknown. */
    public static int getTrackType(String mimeType) {
        String type = String.valueOf(normalize(mimeType)).split("/")[0];
        int index = Util.TRACK_TYPES.indexOf(type);
        return index < 0 ? -1 : index + 1;
    }
}
