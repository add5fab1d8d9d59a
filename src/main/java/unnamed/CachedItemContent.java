/*
 * Pairs a key with an index for each lazy item. The index is mutable, so it can follow the item as
 * the list shifts.
 */
package unnamed;

/**
 * One lazy item's cached content (LazyLayoutItemContentFactory.CachedItemContent): its key and the
 * index it was last found at. When the item leaves the composition its content is forgotten, so
 * the factory makes it anew if the key comes back.
 */
public final class CachedItemContent implements LifecycleBinding {
    public final Object key;
    public int index;
    /** The composable the factory hands out for this item (ComposeContent kind 3 over this). */
    public Object content;

    public CachedItemContent(int index, Object key) {
        this.index = index;
        this.key = key;
    }

    @Override
    public void release() {
        // Clearing content here is what makes the factory build it anew when the key returns.
        content = null;
    }
}
