/*
 * Something held open that is released by closing it.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}
