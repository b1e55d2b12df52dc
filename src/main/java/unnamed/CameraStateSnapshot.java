/*
 * A camera state as its observers receive it.
 */
package unnamed;

public record CameraStateSnapshot(CameraStateType type) {
}
