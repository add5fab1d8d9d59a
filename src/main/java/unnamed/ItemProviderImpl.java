/*
 * Item provider that a lazy list measures with. The item count comes from the builder's collected
 * content, and keys come from a KeyIndexMap built from that content, with a per-index default for
 * unkeyed items. It also holds size limits that item content can read.
 */
package unnamed;

/** The item provider a lazy list measures with, over the content its builder collected. */
public final class ItemProviderImpl implements ListItemProvider {
    /** The list's content (the filled LazyListBuilder). */
    public final LazyListBuilder intervalContent;
    public final KeyIndexMap keyIndexMap;
    public final ItemSizeLimits sizeLimits = new ItemSizeLimits();

    public ItemProviderImpl(LazyListBuilder intervalContent) {
        this.intervalContent = intervalContent;
        // The key map is built once, from the content as it stands at construction.
        this.keyIndexMap = new KeyIndexMap(intervalContent);
    }

    @Override
    public int itemCount() {
        return intervalContent.itemCount;
    }

    @Override
    public Object getKey(int index) {
        Object key = keyIndexMap.getKey(index);
        // An unkeyed item gets a DefaultKey; record equality makes two keys for the same index
        // equal, so such a key changes when the item moves.
        return key != null ? key : new DefaultKey(index);
    }

    /** The key of an item that was given none: its index. */
    public record DefaultKey(int index) {
    }
}
