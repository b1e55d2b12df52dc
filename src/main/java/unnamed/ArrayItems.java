/*
 * A fixed, read-only list of strings over an array.
 */
package unnamed;

import java.util.AbstractList;

public final class ArrayItems extends AbstractList<String> {
    /**
     * A shared empty list: size is 0 and any get throws ArrayIndexOutOfBoundsException.
     */
    public static final ArrayItems EMPTY = new ArrayItems(new String[0]);
    private final String[] items;

    /**
     * The array is kept as given, not copied, so later writes to it show through the list.
     */
    public ArrayItems(String[] items) {
        this.items = items;
    }

    @Override
    public String get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
