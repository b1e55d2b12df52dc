/*
 * Receives a task's result.
 */
package unnamed;

public interface ResultHandler {
    void invoke(Object value);
}
