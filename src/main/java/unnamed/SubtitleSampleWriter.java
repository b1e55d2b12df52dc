/*
 * Writes encoded subtitle cues to a track as samples. samples keeps every cue sample received;
 * seekTimeUs, unset (-9223372036854775807) unless a seek is pending, tells which to write now.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleSampleWriter {
    public final SampleTrack track;
    public final List<CueSample> samples = new ArrayList<>();
    public long seekTimeUs = -9223372036854775807L;

    public SubtitleSampleWriter(SampleTrack track) {
        this.track = track;
    }

    public void writeSample(CueSample sample) {
        track.writeSample(sample.timeUs, sample.data);
    }
}
