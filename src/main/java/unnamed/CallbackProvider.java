/*
 * Declares two methods that each return a Future, one taking a request and options.
 */
package unnamed;

public interface CallbackProvider {
    Future execute(Request request, Options options);

    Future getFuture();
}
