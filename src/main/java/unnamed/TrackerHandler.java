/*
 * The handler PositionTracker schedules its next check on: message 2 runs the tracker's update.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class TrackerHandler implements Handler.Callback {
    public final Handler handler;
    public PositionTracker tracker;

    public TrackerHandler(Looper looper) {
        this.handler = new Handler(looper, this);
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 2) {
            return false;
        }
        tracker.update();
        return true;
    }
}
