/*
 * Implementations report an item count and a key for each index.
 */
package unnamed;

/** What a lazy list measures: how many items there are and the key of each (LazyLayoutItemProvider). */
public interface ListItemProvider {
    int itemCount();

    /** The item's own key, or a key made of its index when it has none. */
    Object getKey(int index);
}
