/*
 * Takes one value; MultiCallbackHandler.applyVoid accepts a null result but rejects a String.
 */
package unnamed;

public interface VoidFunction {
    Object invoke(Object value);
}
