/*
 * Collects the tag of one encoder descriptor before it is built.
 */
package unnamed;

public final class EncoderBuilder {
    public int tag;

    public Model build() {
        return new Model(tag);
    }
}
