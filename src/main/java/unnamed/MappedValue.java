/*
 * Wraps one value, the result that ResultMapper's apply returns.
 */
package unnamed;

public final class MappedValue {
    public final Object value;

    public MappedValue(Object value) {
        this.value = value;
    }
}
