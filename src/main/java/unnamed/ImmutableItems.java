/*
 * Shared read-only item views.
 */
package unnamed;

public final class ImmutableItems {
    /**
     * One shared instance, so every holder advances the same position.
     */
    public static final ItemsIterator EMPTY_ITERATOR = new ItemsIterator(ArrayItems.EMPTY);

    private ImmutableItems() {
    }
}
