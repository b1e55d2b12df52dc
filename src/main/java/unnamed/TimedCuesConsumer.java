/*
 * Receives decoded subtitle cues (TimedCues).
 */
package unnamed;

public interface TimedCuesConsumer {
    void accept(Object cues);
}
