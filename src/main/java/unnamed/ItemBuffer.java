/*
 * Wraps a mutable list, empty at first, that callers fill directly.
 */
package unnamed;

import java.util.ArrayList;

public class ItemBuffer {
    public final ArrayList items;

    public ItemBuffer() {
        this.items = new ArrayList();
    }
}
