/*
 * Carries the outcome of one lazy list measure pass: the scroll and item data read afterwards,
 * plus an inner MeasureResult. Size, alignment lines, placements and placeChildren are all
 * forwarded to that inner result, so this object lays out exactly as the inner result does.
 */
package unnamed;

import java.util.List;

/** What measuring a lazy list gives (LazyListMeasureResult): its layout plus the items it laid out. */
public final class ListMeasureResult implements MeasureResult {
    public final MeasuredListItem firstVisibleItem;
    /**
     * How far the first visible item is scrolled past its start, in pixels.
     */
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    /**
     * The part of the requested scroll that this pass applied.
     */
    public final float consumedScroll;
    public final MeasureResult measureResult;
    public final float scrollBackAmount;
    public final boolean remeasureNeeded;
    public final CommandScope coroutineScope;
    public final CallbackRequest density;
    /**
     * The constraints used for the children, packed into one long.
     */
    public final long childConstraints;
    public final List visibleItemsInfo;
    /**
     * The viewport offsets bound the visible area along the main axis.
     */
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    /**
     * The count of all items in the list, visible or not.
     */
    public final int totalItemsCount;
    public final LayoutOrientation orientation;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    public ListMeasureResult(MeasuredListItem firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward,
                             float consumedScroll, MeasureResult measureResult, float scrollBackAmount, boolean remeasureNeeded,
                             CommandScope coroutineScope, CallbackRequest density, long childConstraints, List visibleItemsInfo,
                             int viewportStartOffset, int viewportEndOffset, int totalItemsCount, LayoutOrientation orientation,
                             int afterContentPadding, int mainAxisItemSpacing) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }

    @Override
    public int getWidth() {
        // Width and height come from the inner result, never from the items.
        return measureResult.getWidth();
    }

    @Override
    public int getHeight() {
        return measureResult.getHeight();
    }

    @Override
    public java.util.Map getAlignmentLines() {
        return measureResult.getAlignmentLines();
    }

    @Override
    public CallbackConsumer getPlacements() {
        return measureResult.getPlacements();
    }

    @Override
    public void placeChildren() {
        // Placement is entirely the inner result's; this wrapper adds none of its own.
        measureResult.placeChildren();
    }
}
