/*
 * Where an extractor's read asks to go on reading; RawAudioExtractor reads straight through and
 * never sets one.
 */
package unnamed;

public final class SeekPosition {
}
