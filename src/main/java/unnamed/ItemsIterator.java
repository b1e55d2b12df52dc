/*
 * Iterates the items of an ArrayItems in order.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ItemsIterator implements Iterator<String> {
    private final ArrayItems items;
    /**
     * Index of the item the next call returns, from 0 up to items.size().
     */
    private int next;

    public ItemsIterator(ArrayItems items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return next < items.size();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the item at next, then moves past it.
        return items.get(next++);
    }
}
