/*
 * What a codec adapter is made for: the track's format and the MediaFormat the codec is
 * configured with.
 */
package unnamed;

import android.media.MediaFormat;

public final class Request2 {
    public final Format format;
    public final MediaFormat mediaFormat;

    public Request2(Format format, MediaFormat mediaFormat) {
        this.format = format;
        this.mediaFormat = mediaFormat;
    }
}
