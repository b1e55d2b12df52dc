/*
 * Copies a platform BackEvent's progress, touch point and swipe edge into a BackGestureEvent,
 * using the event's frame time only on API 36 and later and 0 below that.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;

public abstract class BackEventMapper {
    public static final BackGestureEvent convert(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        return new BackGestureEvent(progress, touchX, touchY, swipeEdge, Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L);
    }
}
