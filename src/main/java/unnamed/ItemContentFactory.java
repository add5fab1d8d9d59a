/*
 * Caches one composable content block per item key. getContent returns the cached block while the
 * key stays at the same index and builds a fresh one when it moves. Each block renders by calling
 * back into the item provider with its captured index and key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The composable content of each lazy list item (Compose's LazyLayoutItemContentFactory): one per
 * key, kept while the key stays at its index, so an unchanged item is not composed again.
 */
public final class ItemContentFactory {
    public final UiStateFlow itemProvider;
    /**
     * Maps an item key to its block; only getContent writes it, and a key's entry is replaced
     * rather than added when its index changes.
     */
    private final Map<Object, Content> cache = new HashMap<>();

    public ItemContentFactory(UiStateFlow itemProvider) {
        this.itemProvider = itemProvider;
    }

    /** contentType only chooses reusable slots in Compose; the slots here are keyed, so it is not used. */
    public Function2 getContent(int index, Object key, Object contentType) {
        Content content = cache.get(key);
        // Example: with key "a" cached at index 3, a request for index 4 stores and returns a new
        // Content(4, "a"), so a caller comparing blocks by identity sees a change.
        if (content == null || content.index != index) {
            content = new Content(index, key);
            cache.put(key, content);
        }
        return content;
    }

    private final class Content implements Function2<Object, Object, Object> {
        final int index;
        final Object key;

        Content(int index, Object key) {
            this.index = index;
            this.key = key;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The captured index and key go to the outer provider; changed must be a boxed
            // Integer, or the cast throws.
            itemProvider.renderItem(index, key, (Composer) composer, (Integer) changed);
            return Unit.INSTANCE;
        }
    }
}
