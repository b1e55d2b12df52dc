/*
 * Subtitle cues with the time they start and how long they show, in microseconds.
 */
package unnamed;

public final class TimedCues {
    public final CueList cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimedCues(CueList cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = startTimeUs + durationUs;
    }
}
