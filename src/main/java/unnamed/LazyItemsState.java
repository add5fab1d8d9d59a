/*
 * Measures lazy-list items on demand. For an index it reads the key and content type from the item
 * provider and reuses measured placeables from a per-index cache when present. Otherwise it takes
 * the child measurables from the measure scope's own cache, subcomposing and caching them there on
 * a miss, measures each with the given constraints and stores the result. The placeables are then
 * wrapped, with alignment, layout direction, paddings and spacing, into a LazyMeasuredItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemsState {
    public final int beforePadding;
    public final int afterPadding;
    public final int itemCount;
    public final long itemSpacing;
    public final ItemAlignment alignment;
    public final LazyScrollState state;
    public final long childConstraints;
    public final LazyLayoutMeasureScope scope;
    public final int spacing;
    public final LazyLayoutMeasureScope density;
    public final Modifiers placeablesCache;
    public final UiStateFlow itemProvider;

    public LazyItemsState(
            long constraints,
            UiStateFlow itemProvider,
            LazyLayoutMeasureScope density,
            int itemCount,
            int spacing,
            ItemAlignment alignment,
            int beforePadding,
            int afterPadding,
            long itemSpacing,
            LazyScrollState state
    ) {
        this.density = density;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.beforePadding = beforePadding;
        this.afterPadding = afterPadding;
        this.itemSpacing = itemSpacing;
        this.state = state;
        Modifiers emptyCache = IntObjectMaps.EMPTY;
        this.placeablesCache = new Modifiers();
        // Children may take up to the incoming maximum width, with Integer.MAX_VALUE passed as the
        // other bound.
        int maxMainAxis = Constraints.getMaxWidth(constraints);
        this.itemProvider = itemProvider;
        // scope and density are the same object; createItem reads the provider and measurable
        // cache through scope and the layout direction through density.
        this.scope = density;
        this.childConstraints = ConstraintsFactory.createDefault(maxMainAxis, Integer.MAX_VALUE, 5);
    }

    public final LazyMeasuredItem createItem(int index, long constraints) {
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.getContentType(index);
        // On a hit here nothing is subcomposed or measured again, even when constraints differ
        // from the earlier call for this index.
        List placeables = (List) placeablesCache.get(index);
        if (placeables == null) {
            UiStateFlow scopeItemProvider = scope.itemProvider;
            Modifiers scopeCache = scope.placeablesCache;
            // This second cache on the scope holds subcomposed measurables, so a miss in this
            // object's cache can still skip subcomposition.
            List scopePlaceables = (List) scopeCache.get(index);
            if (scopePlaceables == null) {
                Object scopeKey = scopeItemProvider.getKey(index);
                Object scopeContentType = scopeItemProvider.getContentType(index);
                Function2 content = scope.itemContentFactory.getContent(index, scopeKey, scopeContentType);
                // Subcomposition is keyed by the item key, so the composed content follows the key
                // rather than the index.
                scopePlaceables = scope.measureScope.subcompose(content, scopeKey);
                scopeCache.set(index, scopePlaceables);
            }
            int size = scopePlaceables.size();
            // Measures each child in order, so the placeables line up one-to-one with the
            // subcomposed measurables.
            List result = new ArrayList<>(size);
            for (
                    int i = 0;
                    i < size;
                    i++
            ) {
                result.add(((IntrinsicMeasureScope) scopePlaceables.get(i)).measure(constraints));
            }
            placeablesCache.set(index, result);
            placeables = result;
        }
        // Only the last item gets no trailing spacing; with itemCount 5 and spacing 8, indexes 0
        // to 3 get 8 and index 4 gets 0.
        int offset = (index == itemCount - 1) ? 0 : spacing;
        return new LazyMeasuredItem(
                index,
                placeables,
                alignment,
                density.measureScope.getLayoutDirection(),
                beforePadding,
                afterPadding,
                offset,
                itemSpacing,
                key,
                contentType, state.itemAnimator, constraints
        );
    }
}
