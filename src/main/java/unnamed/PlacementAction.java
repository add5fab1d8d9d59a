/*
 * A placement block for a lazy list. Each run first reads the invalidation state, then places
 * every positioned item, then every sticking item, and passes the lookahead flag to each of them.
 */
package unnamed;

import java.util.List;

/** Places a measured lazy list's items, then its sticky headers over them. */
public final class PlacementAction implements CallbackConsumer {
    private final MutableState placementInvalidator;
    private final List positionedItems;
    private final List stickingItems;
    private final boolean lookingAhead;

    public PlacementAction(MutableState placementInvalidator, List positionedItems, List stickingItems, boolean lookingAhead) {
        this.placementInvalidator = placementInvalidator;
        this.positionedItems = positionedItems;
        this.stickingItems = stickingItems;
        this.lookingAhead = lookingAhead;
    }

    @Override
    public Object invoke(Object placementScope) {
        // Read so that a write to it places the items again.
        placementInvalidator.getValue();
        // Both lists are raw, so every element must be a MeasuredListItem or the cast throws.
        for (Object item : positionedItems) {
            ((MeasuredListItem) item).place(lookingAhead);
        }
        // This loop must stay after the first; with the loops swapped, the headers would be placed
        // beneath the items.
        for (Object item : stickingItems) {
            ((MeasuredListItem) item).place(lookingAhead);
        }
        return Unit.INSTANCE;
    }
}
