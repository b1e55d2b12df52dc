/*
 * A value that several callbacks share, such as the bitmap kept for a scanned frame.
 */
package unnamed;

public final class ValueHolder {
    public Object value;
}
