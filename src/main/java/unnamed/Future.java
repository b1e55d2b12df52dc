/*
 * The pending result a CallbackProvider returns.
 */
package unnamed;

public interface Future {
}
