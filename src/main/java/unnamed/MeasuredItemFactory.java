/*
 * Gathers, once per measure pass, everything the list needs to turn an index into a
 * MeasuredListItem. getAndMeasure measures the index through measureScope, looks up its key from
 * itemProvider, splits the packed size into cross and main sizes and attaches the spacing and
 * visual offset. The remaining fields are kept for the code that places the produced items.
 */
package unnamed;

/** Measures a vertical lazy list's items by index (LazyListMeasuredItemProvider). */
public final class MeasuredItemFactory {
    public final ItemProviderImpl itemProvider;
    public final ListMeasureScope measureScope;
    /** The items get the list's width and an unbounded height. */
    public final long childConstraints;
    public final int itemCount;
    public final int spacing;
    public final ItemPlacementContext placementContext;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long visualOffset;
    public final ListState state;

    public MeasuredItemFactory(long constraints, ItemProviderImpl itemProvider, ListMeasureScope measureScope, int itemCount, int spacing,
                               ItemPlacementContext placementContext, int beforeContentPadding, int afterContentPadding,
                               long visualOffset, ListState state) {
        this.itemProvider = itemProvider;
        this.measureScope = measureScope;
        // Built from a minimum width of 0, the list's maximum width, a minimum height of 0 and
        // Integer.MAX_VALUE as the height limit.
        this.childConstraints = RangeUtil.of(0, Constraints.maxWidth(constraints), 0, Integer.MAX_VALUE);
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.placementContext = placementContext;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.visualOffset = visualOffset;
        this.state = state;
    }

    public MeasuredListItem getAndMeasure(int index, long constraints) {
        // Measures with the constraints passed in, not with childConstraints.
        long size = measureScope.measureItem(index, constraints);
        // Example: with 5 items and spacing 8, indexes 0 to 3 get 8 and index 4 gets 0.
        int itemSpacing = index == itemCount - 1 ? 0 : spacing;
        // The width in the high 32 bits becomes the cross-axis size and the low 32 bits the
        // main-axis height; a size of 1080 high and 150 low gives an item 1080 wide and 150 tall.
        return new MeasuredListItem(index, itemProvider.getKey(index), (int) (size >> 32), (int) size, itemSpacing, visualOffset);
    }
}
