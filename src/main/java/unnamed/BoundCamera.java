/*
 * The camera a scanner session is bound to, with the control that sets its zoom.
 */
package unnamed;

public record BoundCamera(ZoomControl control) {
}
