/*
 * One encoder descriptor: the tag of the field that it encodes.
 */
package unnamed;

public final class Model {
    public final int tag;

    public Model(int tag) {
        this.tag = tag;
    }
}
