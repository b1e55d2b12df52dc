/*
 * Receives a value passed on to it.
 */
package unnamed;

public interface ValueHandler {
    void invoke(Object value);
}
