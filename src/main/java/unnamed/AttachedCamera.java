/*
 * The camera a use case is attached to: the options its info gives, and the use case config it
 * runs with, which the use case updates when its config changes.
 */
package unnamed;

public final class AttachedCamera {
    private final ImageOutputSettings info;
    public ImageOutputSettings activeConfig;

    public AttachedCamera(ImageOutputSettings info) {
        this.info = info;
    }

    public ImageOutputSettings cameraInfo() {
        return info;
    }
}
