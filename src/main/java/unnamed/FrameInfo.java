/*
 * What the camera tells about a frame: the clockwise rotation that turns it upright.
 */
package unnamed;

public record FrameInfo(int rotationDegrees) {
}
