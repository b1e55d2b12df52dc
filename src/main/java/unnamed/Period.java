/*
 * One period of a Timeline, filled in by getPeriodByUid.
 */
package unnamed;

public final class Period {
    public long positionInWindowUs;
}
