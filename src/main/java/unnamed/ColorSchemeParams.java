/*
 * Colour scheme parameters of an intent launch; none are set yet.
 */
package unnamed;

public final class ColorSchemeParams {
}
