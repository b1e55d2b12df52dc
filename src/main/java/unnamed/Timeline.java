/*
 * The periods of what a player plays: each has a uid and where it starts in its window.
 */
package unnamed;

import java.util.List;

public final class Timeline {
    public final List<Object> uids;
    public final long[] positionsInWindowUs;

    public Timeline(List<Object> uids, long[] positionsInWindowUs) {
        this.uids = uids;
        this.positionsInWindowUs = positionsInWindowUs;
    }

    public boolean isEmpty() {
        return uids.isEmpty();
    }

    public Object getUidOfPeriod(int index) {
        return uids.get(index);
    }

    /** Fills period in for this uid and returns it. */
    public Period getPeriodByUid(Object uid, Period period) {
        period.positionInWindowUs = positionsInWindowUs[uids.indexOf(uid)];
        return period;
    }
}
