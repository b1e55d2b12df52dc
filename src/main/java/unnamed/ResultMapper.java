/*
 * Maps values two ways: apply returns a MappedValue, and applyVoid returns an Object.
 */
package unnamed;

public interface ResultMapper {
    MappedValue apply(Object value);

    Object applyVoid(Object value);
}
