/*
 * Supplies a value on each get.
 */
package unnamed;

public interface Supplier {
    Object get();
}
