/*
 * Works out every item key once, in the constructor. For each index it finds the interval holding
 * it and calls that interval's key function with the index local to the interval. getContentType
 * and renderItem do the same lookup on each call. size reads the live total from content, while
 * keys is the list fixed at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A lazy list's item provider (Compose's LazyListItemProvider): the items the content DSL added
 * (intervals of UiState), their keys and content types, and the composable of each item, run with
 * the item scope. An interval without a key function keys its items by index.
 */
public final class UiStateFlow {
    public final IntPair listState;
    public final UiState content;
    public final ComposeScope itemScope;
    public final CombinedState keyIndexMap;
    /** The key of every item, in order. */
    public final List<Object> keys;

    public UiStateFlow(IntPair listState, UiState content, ComposeScope itemScope, CombinedState keyIndexMap) {
        this.listState = listState;
        this.content = content;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
        // Key computation is eager: a list of n items calls key functions n times before any item
        // is shown.
        int count = content.state.totalSize;
        ArrayList<Object> all = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            all.add(computeKey(i));
        }
        this.keys = all;
    }

    public int size() {
        return content.state.totalSize;
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object getKey(int index) {
        return keys.get(index);
    }

    public Object getContentType(int index) {
        CombinedState intervals = content.state;
        int interval = intervals.intervalFor(index);
        CredentialRequest item = (CredentialRequest) intervals.items[interval];
        // An interval with no content-type function gives null for all of its items.
        return item.type == null ? null : ((kotlin.jvm.functions.Function1<Object, Object>) item.type).invoke(index - intervals.startOf(interval));
    }

    /** The composable of the item at index, keyed so that it keeps its state when items move. */
    public void renderItem(int index, Object key, Composer composer, int changed) {
        CombinedState intervals = content.state;
        int interval = intervals.intervalFor(index);
        CredentialRequest item = (CredentialRequest) intervals.items[interval];
        int localIndex = index - intervals.startOf(interval);
        composer.startMovableGroup(-1, key);
        ComposableLambda itemContent = (ComposableLambda) item.content;
        // A Function4 block receives the scope, the local index, the composer and changed; a block
        // of any other kind receives no index.
        if (itemContent.block() instanceof kotlin.jvm.functions.Function4) {
            itemContent.invoke(itemScope, (Object) localIndex, composer, changed);
        } else {
            // a single item (LazyListScope.item) takes the scope only
            itemContent.invoke(itemScope, composer, changed);
        }
        composer.endMovableGroup();
    }

    private Object computeKey(int index) {
        CombinedState intervals = content.state;
        int interval = intervals.intervalFor(index);
        CredentialRequest item = (CredentialRequest) intervals.items[interval];
        // Take two intervals, three items without a key function followed by two with one. Index 4
        // lies in interval 1, which starts at 3, so its key is that function's result for 1, and
        // index 1 gets DefaultKey(1).
        Object key = item.key == null ? null : ((kotlin.jvm.functions.Function1<Object, Object>) item.key).invoke(index - intervals.startOf(interval));
        // A key function that returns null also falls back to the index key.
        return key != null ? key : new DefaultKey(index);
    }

    /** The key of an item whose interval gives none (Compose's DefaultLazyKey). */
    static final class DefaultKey {
        final int index;

        DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            // Equal only to another DefaultKey, so the default key for index 2 never matches a
            // caller key that is the Integer 2.
            return other instanceof DefaultKey && ((DefaultKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }
    }
}
