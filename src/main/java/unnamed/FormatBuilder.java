/*
 * Collects the fields of a Format before it is built.
 */
package unnamed;

public final class FormatBuilder {
    public String containerMimeType;
    public String sampleMimeType;

    public Format build() {
        return new Format(this);
    }
}
