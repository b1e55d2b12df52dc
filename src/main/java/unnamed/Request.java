/*
 * A request handed to a CallbackProvider.
 */
package unnamed;

public final class Request {
}
