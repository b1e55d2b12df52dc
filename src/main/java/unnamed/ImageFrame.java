/*
 * A camera frame around the platform Image it holds (a frame may hold none). Closing it hands it
 * to its close listener, which releases the Image.
 */
package unnamed;

import android.media.Image;

public final class ImageFrame {
    private final Image image;
    private final ImageCloseListener closeListener;

    public ImageFrame(Image image, ImageCloseListener closeListener) {
        this.image = image;
        this.closeListener = closeListener;
    }

    public Image getImage() {
        return image;
    }

    public void close() {
        closeListener.onEvent(this);
    }
}
