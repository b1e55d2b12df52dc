/*
 * Watches whether the playback position moves while the player reports it is playing. When the
 * period uid, ad indexes and position stay unchanged for at least intervalMs, it dispatches a
 * ListenerEvent with code 1003 and the interval. Any change resets the snapshot and reschedules
 * handler message 2 after intervalMs. When the player is not playing, it cancels that message and
 * stops tracking.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PositionTracker {
    public long lastCheckTimeMs;
    public Object lastPeriodUid;
    public int lastAdIndex;
    public long lastPositionMs;
    public int lastAdGroupIndex;
    public final Callbacks callbacks;
    public final int intervalMs;
    public boolean tracking;

    public PositionTracker(Callbacks callbacks, int intervalMs) {
        this.callbacks = callbacks;
        this.intervalMs = intervalMs;
    }

    public final void update() {
        TrackerHandler handler = callbacks.handler;
        Player player = callbacks.player;
        if (!player.isPlaying()) {
            if (tracking) {
                handler.removeMessages(2);
            }
            tracking = false;
        } else {
            Timeline timeline = player.getCurrentTimeline();
            Object key = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
            int adGroupIndex = player.getCurrentAdGroupIndex();
            int adIndex = player.getCurrentAdIndexInAdGroup();
            long position = player.getCurrentPosition();
            // Outside an ad, the position is made relative to the period by subtracting the
            // period's offset in the window, converted from microseconds to milliseconds.
            if (key != null && adGroupIndex == -1) {
                position -= Util.usToMs(timeline.getPeriodByUid(key, callbacks.period).positionInWindowUs);
            }
            long nowMs = SystemClock.elapsedRealtime();
            // A first call while not tracking, or any change, restarts the wait. Example: with
            // intervalMs 500 and a snapshot taken at 1000, an unchanged position dispatches on an
            // update at 1500 or later.
            if (!tracking || !Objects.equals(key, lastPeriodUid) || adGroupIndex != lastAdGroupIndex || adIndex != lastAdIndex || position != lastPositionMs) {
                tracking = true;
                lastCheckTimeMs = nowMs;
                lastPeriodUid = key;
                lastAdGroupIndex = adGroupIndex;
                lastAdIndex = adIndex;
                lastPositionMs = position;
                handler.removeMessages(2);
                handler.handler.sendEmptyMessageDelayed(2, intervalMs);
                return;
            }
            // the position has not moved for the whole interval
            if (nowMs - lastCheckTimeMs >= intervalMs) {
                StuckPlayerException error = new StuckPlayerException(2, intervalMs);
                callbacks.listeners.dispatcher.dispatch(new ListenerEvent(2, error, 1003));
            }
        }
    }
}
