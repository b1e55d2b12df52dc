/*
 * The playback state a player reports, set by its playback loop as it renders.
 */
package unnamed;

public final class Player {
    public boolean playing;
    public Timeline timeline;
    public int periodIndex;
    public int adGroupIndex = -1;
    public int adIndexInAdGroup = -1;
    public long positionMs;

    public boolean isPlaying() {
        return playing;
    }

    public Timeline getCurrentTimeline() {
        return timeline;
    }

    public int getCurrentPeriodIndex() {
        return periodIndex;
    }

    public int getCurrentAdGroupIndex() {
        return adGroupIndex;
    }

    public int getCurrentAdIndexInAdGroup() {
        return adIndexInAdGroup;
    }

    public long getCurrentPosition() {
        return positionMs;
    }
}
