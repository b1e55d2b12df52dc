/*
 * The caption tracks that SEI caption data of a video track is written to.
 */
package unnamed;

public final class CaptionTrackHolder {
    public final SampleTrack[] outputs;

    public CaptionTrackHolder(SampleTrack[] outputs) {
        this.outputs = outputs;
    }
}
