/*
 * Holds the position in observable int states that updateFromMeasureResult overwrites from each
 * measure result.
 */
package unnamed;

/** A lazy list's scroll position: first visible index and its offset, and that item's key (LazyListScrollPosition). */
public final class ScrollPosition {
    public final MutableIntState indexState;
    public final MutableIntState scrollOffsetState;
    public final NearestRangeState nearestRangeState = new NearestRangeState();
    public Object lastKnownFirstItemKey;

    public ScrollPosition(int index, int scrollOffset) {
        indexState = new MutableIntState(index);
        scrollOffsetState = new MutableIntState(scrollOffset);
    }

    /** Takes the first visible item and offset of a new measure result. */
    public void updateFromMeasureResult(ListMeasureResult result) {
        MeasuredListItem first = result.firstVisibleItem;
        // With no visible item the key becomes null and the index 0, while the offset still comes
        // from the result; nearestRangeState is not touched here.
        lastKnownFirstItemKey = first != null ? first.key : null;
        indexState.setIntValue(first != null ? first.index : 0);
        scrollOffsetState.setIntValue(result.firstVisibleItemScrollOffset);
    }
}
