/*
 * Holds a lazy list's scroll state. The first visible index and offset live in ScrollPosition's
 * int states, and a new measure pass is requested by writing remeasurementState. scrollToItem
 * writes the position and then pokes that state. applyMeasureResult takes each non-lookahead
 * result and updates the position, the last result, the pending scroll and whether the list can
 * scroll further.
 */
package unnamed;

/**
 * The scroll state a lazy list measures with (the parts of LazyListState the measure pass reads
 * and writes). Each measure result updates the scroll position and takes the consumed scroll.
 */
public class ListState extends LazyListState {
    public final ScrollPosition scrollPosition;
    /** Written to ask for a new measure pass; the pass reads it. */
    public final MutableState remeasurementState = (MutableState) Bits.mutableStateOf(Unit.INSTANCE);
    /** Written to ask for a new placement without measuring again. */
    public final MutableState placementScopeInvalidator = (MutableState) Bits.mutableStateOf(Unit.INSTANCE);
    public final PinnedItemList pinnedItems = new PinnedItemList();
    public final PrefetchState prefetchState = new PrefetchState();
    public final ScrollAnimation scrollAnimation = new ScrollAnimation();
    public final androidx.compose.foundation.lazy.layout.b itemAnimator = new androidx.compose.foundation.lazy.layout.b();
    /**
     * Set by applyMeasureResult on a lookahead pass. Nothing in this class clears it.
     */
    public boolean hasLookaheadOccurred;
    /** Scroll requested but not yet applied by a measure pass, in px. */
    public float scrollToBeConsumed;
    public ListMeasureResult lastMeasureResult;
    public boolean canScrollForward;

    /**
     * Both starting values go straight into ScrollPosition, and nothing here checks that they are
     * non-negative.
     */
    public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        scrollPosition = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** Jumps to index at offset 0; the next measure pass lays the list out from there. */
    public static Object scrollToItem(ListState state, int index, Object continuation) {
        // The index and offset are written before the remeasure request, so the pass it triggers
        // already reads the new position. The method returns Unit at once, without suspending.
        state.scrollPosition.indexState.setIntValue(index);
        state.scrollPosition.scrollOffsetState.setIntValue(0);
        state.remeasurementState.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public int firstVisibleItemIndex() {
        return scrollPosition.indexState.getIntValue();
    }

    public int firstVisibleItemScrollOffset() {
        return scrollPosition.scrollOffsetState.getIntValue();
    }

    /** Takes a measure pass's result; a lookahead pass only marks that lookahead has happened. */
    public void applyMeasureResult(ListMeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        // A lookahead result changes only the flag. lastMeasureResult, the scroll position and
        // scrollToBeConsumed stay as the last real pass left them.
        if (isLookingAhead) {
            hasLookaheadOccurred = true;
            return;
        }
        lastMeasureResult = result;
        scrollPosition.updateFromMeasureResult(result);
        // The pending scroll shrinks by what the pass consumed. With 30 px requested and 20 px
        // consumed, 10 px remain for the next pass.
        scrollToBeConsumed -= result.consumedScroll;
        canScrollForward = result.canScrollForward;
    }

    /** The scroll animation the pass after a lookahead reads its delta from. */
    public static final class ScrollAnimation {
        public final Animatable animatable = new Animatable(0.0F);
    }
}
