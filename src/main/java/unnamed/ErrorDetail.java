/*
 * The detail a CodedException carries.
 */
package unnamed;

public final class ErrorDetail {
}
