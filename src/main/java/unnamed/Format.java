/*
 * The media format of a track: its container and sample MIME types.
 */
package unnamed;

public final class Format {
    public final String containerMimeType;
    public final String sampleMimeType;

    public Format(FormatBuilder builder) {
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
    }
}
