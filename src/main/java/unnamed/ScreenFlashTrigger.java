/*
 * Told that the screen flash a capture waits on has been applied.
 */
package unnamed;

public interface ScreenFlashTrigger {
    void applyScreenFlash();
}
