/*
 * An ExtractorSink that keeps its tracks (by id) as SampleBuffers.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps each track as a SampleBuffer and records the end-of-tracks call and the seek map.
 */
public final class TrackCollector implements ExtractorSink {
    /**
     * A TreeMap keeps the tracks in id order, and track returns the existing SampleBuffer when an
     * id repeats.
     */
    public final Map<Integer, SampleBuffer> tracks = new TreeMap<>();
    public boolean tracksEnded;
    public NoSeekMap seekMap;

    @Override
    public SampleTrack track(int id, int type) {
        return tracks.computeIfAbsent(id, key -> new SampleBuffer());
    }

    @Override
    public void endTracks() {
        // Nothing here clears this flag once it is set.
        tracksEnded = true;
    }

    @Override
    public void seekMap(NoSeekMap seekMap) {
        this.seekMap = seekMap;
    }
}
