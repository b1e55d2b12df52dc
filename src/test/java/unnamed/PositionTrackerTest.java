/*
 * Drives PositionTracker on a paused Robolectric main looper to check that it raises an error once
 * the player's position stops advancing. The handler only runs its posted checks when the test
 * idles the looper for a set time. A listener that appends every event to a list lets the test
 * count events between steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PositionTrackerTest {
    @Test
    public void raisesTheStuckErrorOnceThePositionStopsMoving() {
        Player player = new Player();
        player.playing = true;
        player.timeline = new Timeline(List.of("p"), new long[] {2_000_000});
        player.positionMs = 5000;
        Listeners listeners = new Listeners();
        List<ListenerEvent> events = new ArrayList<>();
        listeners.dispatcher.listeners.add(events::add);
        // The tracker lives on the handler, so the delayed checks posted through Callbacks can
        // reach it.
        TrackerHandler handler = new TrackerHandler(Looper.getMainLooper());
        handler.tracker = new PositionTracker(new Callbacks(handler, player, listeners), 500);

        handler.tracker.update();
        // update stores 3000, not the player's raw 5000, so what is recorded is derived from the
        // timeline as well as the position.
        assertEquals(3000, handler.tracker.lastPositionMs);
        player.positionMs = 5400;
        // The position moves by 400 ms during the first 500 ms interval, and no event is sent yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, events.size());
        // The position stays at 5400 through the second interval, so event code 1003 follows,
        // carrying a StuckPlayerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1003, events.get(0).eventCode);
        assertEquals(StuckPlayerException.class, events.get(0).payload.getClass());
    }
}
