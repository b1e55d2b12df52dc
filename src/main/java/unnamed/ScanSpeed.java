/*
 * How often a scanner session scans frames: NORMAL scans one frame per detection timeout and
 * UNRESTRICTED scans every frame.
 */
package unnamed;

public enum ScanSpeed {
    NORMAL,
    UNRESTRICTED
}
