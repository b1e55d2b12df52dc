/*
 * Takes back the frames the camera handed out: count is the number of frames closed so far, and
 * handle releases a closed frame's platform Image.
 */
package unnamed;

import android.media.Image;

public final class ImageTracker {
    public final Object lock = new Object();
    public int count;

    public void handle(ImageFrame frame) {
        Image image = frame.getImage();
        if (image != null) {
            image.close();
        }
    }
}
