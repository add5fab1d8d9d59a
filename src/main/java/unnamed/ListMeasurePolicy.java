/*
 * An immutable bundle of the inputs a vertical lazy list's measure pass reads; every field is set
 * once at construction and never replaced.
 */
package unnamed;

import java.util.function.Supplier;

/** What a vertical lazy list is measured with (the captured values of rememberLazyListMeasurePolicy). */
public final class ListMeasurePolicy {
    /** Gives the current item provider (an ItemProviderImpl). */
    public final Supplier<ItemProviderImpl> itemProviderSource;
    public final ListState state;
    public final PaddingValues contentPadding;
    public final VerticalArrangement arrangement;
    public final CommandScope coroutineScope;
    public final ItemPlacementContext placementContext;
    /** Null when the list has no sticky headers. */
    public final StickyItemsPlacement stickyItemsPlacement;

    public ListMeasurePolicy(Supplier<ItemProviderImpl> itemProviderSource, ListState state, PaddingValues contentPadding,
                             VerticalArrangement arrangement, CommandScope coroutineScope, ItemPlacementContext placementContext,
                             StickyItemsPlacement stickyItemsPlacement) {
        this.itemProviderSource = itemProviderSource;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.coroutineScope = coroutineScope;
        this.placementContext = placementContext;
        this.stickyItemsPlacement = stickyItemsPlacement;
    }
}
