/*
 * Receives what an extractor finds: its tracks, the end of the track list and the seek map.
 */
package unnamed;

public interface ExtractorSink {
    /** The track with this id, made on first use. */
    SampleTrack track(int id, int type);

    void endTracks();

    void seekMap(NoSeekMap seekMap);
}
