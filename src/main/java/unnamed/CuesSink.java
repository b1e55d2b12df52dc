/*
 * Takes subtitle cues as they are decoded.
 */
package unnamed;

public interface CuesSink {
    void consume(TimedCues cues);
}
