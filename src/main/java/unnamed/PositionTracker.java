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
    public int lastPeriodIndex;
    public long lastPositionUs;
    public int lastWindowIndex;
    public final Callbacks callbacks;
    public final int intervalMs;
    public boolean tracking;

    public PositionTracker(Callbacks callbacks2, int intervalMs2) {
        callbacks = callbacks2;
        intervalMs = intervalMs2;
    }

    public final void update() {
        Callbacks callbacks2 = callbacks;
        Object obj = callbacks2.handler;
        Handler2 handler2 = (Handler2) (Handler2) obj;
        Player player = (Player) callbacks2.player;
        if (!player.isPlaying()) {
            if (tracking) {
                handler2.removeMessages(2);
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
                position -= Util.usToMs(timeline.getPeriodByUid(key, (Period) callbacks2.period).positionInWindowUs);
            }
            long nowMs = SystemClock.elapsedRealtime();
            boolean wasTracking = this.tracking;
            int interval = intervalMs;
            // A first call while not tracking, or any change, restarts the wait; lastWindowIndex
            // holds the ad group index and lastPeriodIndex the ad index. Example: with intervalMs
            // 500 and a snapshot taken at 1000, an unchanged position dispatches on an update at
            // 1500 or later.
            if (!wasTracking || !Objects.equals(key, lastPeriodUid) || adGroupIndex != lastWindowIndex || adIndex != lastPeriodIndex || position != lastPositionUs) {
                tracking = true;
                lastCheckTimeMs = nowMs;
                lastPeriodUid = key;
                lastWindowIndex = adGroupIndex;
                lastPeriodIndex = adIndex;
                lastPositionUs = position;
                handler2.removeMessages(2);
                handler2.handler.sendEmptyMessageDelayed(2, interval);
                return;
            }
            // the position has not moved for the whole interval
            if (nowMs - lastCheckTimeMs >= interval) {
                Listeners listeners = (Listeners) callbacks2.listeners;
                Message2 message = new Message2(2, interval);
                listeners.dispatcher.dispatch(new ListenerEvent(2, message, 1003));
            }
        }
    }
}
