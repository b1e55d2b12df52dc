/*
 * A frame as the analyzer receives it: the camera's ImageFrame and the FrameInfo told with it.
 */
package unnamed;

public final class CameraImage {
    public final ImageFrame source;
    public final FrameInfo info;

    public CameraImage(ImageFrame source, FrameInfo info) {
        this.source = source;
        this.info = info;
    }

    public void close() {
        source.close();
    }
}
