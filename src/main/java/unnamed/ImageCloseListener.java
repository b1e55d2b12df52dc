/*
 * Told when a camera frame has been closed.
 */
package unnamed;

public interface ImageCloseListener {
    void onEvent(ImageFrame event);
}
