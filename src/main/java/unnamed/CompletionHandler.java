/*
 * Receives the value a task completed with.
 */
package unnamed;

public interface CompletionHandler {
    void invoke(Object value);
}
