/*
 * Options handed with a request to a CallbackProvider.
 */
package unnamed;

public final class Options {
}
