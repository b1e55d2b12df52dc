/*
 * Maps one value to another; MultiCallbackHandler.apply needs a MappedValue back.
 */
package unnamed;

public interface Transform {
    Object invoke(Object value);
}
