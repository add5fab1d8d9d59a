/*
 * Composer support calls for compiled composables: forwarding of changed-flag updates and
 * lazy-list key lookup.
 */
package unnamed;

/** Composer helpers that compiled composables call. */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    /** See Bits.updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return Bits.updateChangedFlags(flags);
    }

    /**
     * The index of the lazy-list item with key: index itself while the item there still has that
     * key, else where the key is now, else index (findIndexByKey).
     */
    public static int findIndexByKey(int index, ItemProviderImpl provider, Object key) {
        // Example: with index 3 and key "x", if item 3 still has key "x" the result is 3;
        // otherwise the key map is asked, and if it answers -1 index 3 is kept. A null key or an
        // empty list always keeps index.
        if (key == null || provider.itemCount() == 0) {
            return index;
        }
        if (index < provider.itemCount() && key.equals(provider.getKey(index))) {
            return index;
        }
        int found = provider.keyIndexMap.getIndex(key);
        return found != -1 ? found : index;
    }
}
