/*
 * A call that returns its result as an Object or throws any Exception.
 */
package unnamed;

public interface HostApi {
    Object call() throws Exception;
}
