/*
 * The zoom of a bound camera: the ratio it was set to last.
 */
package unnamed;

public final class ZoomControl {
    public float zoomRatio = 1f;

    public void setZoomRatio(float ratio) {
        zoomRatio = ratio;
    }
}
