/*
 * A checked exception that carries an ErrorDetail alongside its message, reachable through the
 * detail field.
 */
package unnamed;

public final class CodedException extends Exception {
    public final ErrorDetail detail;

    public CodedException(String message, ErrorDetail detail) {
        super(message);
        this.detail = detail;
    }
}
