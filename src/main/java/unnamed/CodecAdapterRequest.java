/*
 * What a codec adapter is made for: the track's format and the MediaFormat the codec is
 * configured with.
 */
package unnamed;

import android.media.MediaFormat;

public final class CodecAdapterRequest {
    public final Format format;
    public final MediaFormat mediaFormat;

    public CodecAdapterRequest(Format format, MediaFormat mediaFormat) {
        this.format = format;
        this.mediaFormat = mediaFormat;
    }
}
