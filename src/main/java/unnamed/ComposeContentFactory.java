/*
 * Packs about thirty small callbacks into one two-argument function object. The byte kind given at
 * construction picks the branch in invoke, and the two captured values, first and second, are cast
 * to whatever that branch needs. Most branches are composable bodies that take a Composer and
 * changed flags, and either emit UI or skip the group. The other branches filter an app list,
 * react to slot removals, complete or route MQTT callbacks, show a context menu, or, for kind 16,
 * measure and place a vertical lazy list. The list branch reads scroll state from its policy,
 * measures items through a MeasuredItemFactory, positions them and stores the new measure result
 * back into that same state. All three fields are final, so one instance keeps running the same
 * branch with the same captured references.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.Window;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * Each instance is immutable once built. The constructors differ only in argument order, and one
 * of them takes an int that it never stores.
 */
public final class ComposeContentFactory implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and any other value falls
     * to the error-screen default.
     */
    public final byte $kind;
    /**
     * First captured value, whose type depends on the kind. For example, it is a NavController for
     * kinds 0, 22 and 23 and for the default, and the item provider for kind 16.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind. For kind 16 it must be the ListMeasurePolicy that
     * supplies the state, padding and arrangement.
     */
    public final Object second;

    /**
     * The int argument is accepted but never stored, so it has no effect on behaviour.
     */
    public ComposeContentFactory(byte kind, int unused, Object first, Object second) {
        $kind = kind;
        this.first = first;
        this.second = second;
    }

    // Measures the lazy list: positions visible, extra and sticky items and builds the measure result.
    private final Object measureList(Object scopeArg, Object constraintsArg) {
        boolean sizesEqual = PackedValues.areEqual(0L, 0L);
        // The captured pair must be a ListItemProvider and a ListMeasurePolicy. Any other pair
        // would fail these casts with a ClassCastException.
        ListItemProvider itemProviderSource = (ListItemProvider) this.first;
        ListMeasurePolicy policy = (ListMeasurePolicy) this.second;
        MeasureScope scope = (MeasureScope) scopeArg;
        Constraints constraintsHolder = (Constraints) constraintsArg;
        // This scope is shared by the item factory, the arrangement call and the result, so all of
        // them measure through the same item provider and layout scope.
        ListMeasureScope measureScope = new ListMeasureScope(itemProviderSource, scope);
        long constraints = constraintsHolder.packed;
        // Calling getClass here only forces a NullPointerException when the policy is null, before
        // any of its fields are read.
        policy.getClass();
        VerticalArrangement arrangement = policy.arrangement;
        PaddingValues padding = policy.contentPadding;
        ListState state = policy.state;
        // The value is discarded. Reading it inside measurement subscribes this pass to later
        // writes of that state, so such a write asks for a new measure.
        state.remeasurementState.getValue();
        boolean hasLookaheadOccurred;
        // The pass counts as lookahead-aware if the state has seen a lookahead before or this pass
        // is itself one. Later, this flag decides where the scroll delta is read from.
        if (!state.hasLookaheadOccurred && !scope.isLookingAhead()) {
            hasLookaheadOccurred = false;
        } else {
            hasLookaheadOccurred = true;
        }
        LayoutOrientation orientation = LayoutOrientation.Vertical;
        // Validates the incoming constraints for a vertically scrolling container before any
        // padding is subtracted.
        ConstraintChecks.checkScrollableConstraints(constraints, orientation);
        // Horizontal padding is resolved through the layout direction, so start and end follow
        // right-to-left layouts; vertical padding needs no direction.
        int startPadding = scope.roundToPx(padding.startPadding(scope.getLayoutDirection()));
        int endPadding = scope.roundToPx(padding.endPadding(scope.getLayoutDirection()));
        int topPadding = scope.roundToPx(padding.top);
        int totalVerticalPadding = scope.roundToPx(padding.bottom) + topPadding;
        int totalHorizontalPadding = endPadding + startPadding;
        // bottomPadding is recovered from the rounded total, so it equals the rounded bottom value
        // and top plus bottom add up exactly to the total. For example, top 8 px and bottom 4 px
        // give a total of 12 and a bottomPadding of 4.
        int bottomPadding = totalVerticalPadding - topPadding;
        // The content constraints are the incoming ones shrunk by both paddings. A max height of
        // 800 px with 24 px of vertical padding leaves 776 px for items.
        long contentConstraints = ConstraintsKt.offset(-totalHorizontalPadding, -totalVerticalPadding, constraints);
        ItemProviderImpl itemProvider = (ItemProviderImpl) policy.itemProviderSource.get();
        ItemSizeLimits sizeLimits = itemProvider.sizeLimits;
        int maxWidth = Constraints.maxWidth(contentConstraints);
        int maxHeight = Constraints.maxHeight(contentConstraints);
        // The content area's maximum width and height are written into the provider's size-limit
        // states before any item is measured below.
        sizeLimits.maxWidthState.setIntValue(maxWidth);
        sizeLimits.maxHeightState.setIntValue(maxHeight);
        // Only a vertical arrangement is supported. When it is null, the method skips all
        // measuring and ends in the illegal-state call at the bottom.
        if (arrangement != null) {
            int spacing = scope.roundToPx(arrangement.spacing());
            int itemCount = itemProvider.itemCount();
            // The available main-axis space comes from the outer max height, not from the content
            // constraints, minus the vertical padding. With 800 px and 24 px of padding it is 776.
            int mainAxisAvailableSize = Constraints.maxHeight(constraints) - totalVerticalPadding;
            ItemPlacementContext placementContext = policy.placementContext;
            ListState factoryState = policy.state;
            // The packed long holds startPadding in its high 32 bits and topPadding in its low 32
            // bits. Masking topPadding stops a negative value from sign-extending over the high
            // half. For start 16 and top 8 the result is 16 << 32 | 8.
            MeasuredItemFactory itemFactory = new MeasuredItemFactory(contentConstraints, itemProvider, measureScope, itemCount,
                    spacing, placementContext, topPadding, bottomPadding, (long) startPadding << 32 | topPadding & 0xffffffffL,
                    factoryState);
            ItemProviderImpl factoryProvider = itemFactory.itemProvider;
            KeyIndexMap keyIndexMap = factoryProvider.keyIndexMap;
            // The current snapshot's read observer is saved so that the scroll position can be
            // read with observation turned off and the observer put back afterwards.
            SnapshotHandle snapshot = SnapshotKt.currentThreadSnapshot();
            Callback readObserver;
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver();
            } else {
                readObserver = null;
            }
            // Reads made between here and the finally block are not recorded as dependencies of
            // this measure pass.
            SnapshotHandle previousSnapshot = SnapshotKt.makeCurrentNonObservable(snapshot);
            int firstItemScrollOffset;
            int firstItemIndex;
            try {
                int storedIndex = state.firstVisibleItemIndex();
                ScrollPosition scrollPosition = state.scrollPosition;
                // The stored first index is looked up again together with the last known key of
                // the first item. When the answer differs, the index state is overwritten so the
                // saved position follows that key.
                firstItemIndex = ComposeInternals.findIndexByKey(storedIndex, itemProvider, scrollPosition.lastKnownFirstItemKey);
                if (storedIndex != firstItemIndex) {
                    ((MutableIntState) scrollPosition.indexState).setIntValue(firstItemIndex);
                    NearestRangeState nearestRange = (NearestRangeState) scrollPosition.nearestRangeState;
                    // The nearest-range window is rebuilt only when the stored index has moved,
                    // which avoids writing the range state on every pass.
                    if (storedIndex != nearestRange.lastFirstVisibleItem) {
                        nearestRange.lastFirstVisibleItem = storedIndex;
                        // The stored index is rounded down to a multiple of 30, and the window
                        // spans from 100 before that start to 130 after it, clamped at 0. Index 75
                        // gives start 60 and a window of 0 to 190; index 245 gives 140 to 370.
                        int slidingWindowStart = storedIndex / 30 * 30;
                        IndexRange range = RangeUtils.until(Math.max(slidingWindowStart - 100, 0), slidingWindowStart + 130);
                        nearestRange.rangeState.setValue(range);
                    }
                }
                // The scroll offset is read inside the same non-observed block as the index, so
                // both come from one consistent read.
                firstItemScrollOffset = state.firstVisibleItemScrollOffset();
            } finally {
                // Restoring in finally keeps the thread's snapshot and read observer intact even
                // if a lookup throws.
                SnapshotKt.restoreNonObservable(snapshot, previousSnapshot, readObserver);
            }
            // Items outside the viewport come from two sources: active prefetch requests and
            // pinned items. hasPrefetchHandles is 1 when at least one prefetch request exists.
            PinnedItemList pinnedItems = state.pinnedItems;
            PrefetchState prefetchState = state.prefetchState;
            ObjectVector prefetchHandles = prefetchState.handles;
            int hasPrefetchHandles = prefetchHandles.size != 0 ? 1 : 0;
            EmptyItems emptyItems = EmptyItems.INSTANCE;
            List beyondBoundsIndices;
            List itemsInfo;
            // With no prefetch requests and no pinned items, both lists point at the shared empty
            // list and nothing is allocated.
            if (hasPrefetchHandles == 0 && pinnedItems.items.isEmpty()) {
                beyondBoundsIndices = emptyItems;
                itemsInfo = beyondBoundsIndices;
            } else {
                ArrayList indices = new ArrayList<>();
                beyondBoundsIndices = indices;
                IndexProgression prefetchRange;
                // The prefetch range runs from the smallest start index of all requests to the
                // largest end index, cut to the last valid item. Requests 3..6 and 10..12 with 11
                // items give 3..10.
                if (prefetchState.handles.size != 0) {
                    Object emptyRange = IndexRange.EMPTY;
                    int handleCount = prefetchHandles.size;
                    // Guards the read of element 0 of the backing array; an empty vector goes to
                    // the no-such-element error instead.
                    if (handleCount == 0) {
                        CollectionErrors.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                    Object[] handles = prefetchHandles.content;
                    int minIndex = ((PrefetchRequest) handles[0]).startIndex;
                    // itemsInfo starts as the shared empty list. It later stands in for any
                    // before, after or sticky list that stays empty, and is replaced by the real
                    // visible-item info at the end.
                    itemsInfo = emptyItems;
                    for (int handleIdx = 0; handleIdx < handleCount; handleIdx++) {
                        int startIndex = ((PrefetchRequest) handles[handleIdx]).startIndex;
                        if (startIndex < minIndex) {
                            minIndex = startIndex;
                        }
                    }
                    // A negative smallest start index is rejected as an illegal argument.
                    if (minIndex < 0) {
                        InlineChecks.illegalArgument("negative minIndex");
                    }
                    int handleCountForMax = prefetchHandles.size;
                    if (handleCountForMax == 0) {
                        CollectionErrors.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                    Object[] handlesForMax = prefetchHandles.content;
                    int maxIndex = ((PrefetchRequest) handlesForMax[0]).endIndex;
                    for (int handleIdx = 0; handleIdx < handleCountForMax; handleIdx++) {
                        int endIndex = ((PrefetchRequest) handlesForMax[handleIdx]).endIndex;
                        if (endIndex > maxIndex) {
                            maxIndex = endIndex;
                        }
                    }
                    // Clamping to itemCount - 1 keeps requests that reach past the data from
                    // asking for items that do not exist.
                    int lastIndex = Math.min(maxIndex, itemProvider.itemCount() - 1);
                    prefetchRange = new IndexRange(minIndex, lastIndex, 1);
                } else {
                    itemsInfo = emptyItems;
                    prefetchRange = IndexRange.EMPTY;
                }
                // Pinned items are resolved again by key, then added only when they lie outside
                // the prefetch range and inside 0..itemCount-1. With range 3..10 and 20 items, a
                // pinned item at 15 is added, while one at 5 is not because the range loop adds it
                // anyway.
                int pinnedCount = pinnedItems.items.size();
                for (int pinnedIdx = 0; pinnedIdx < pinnedCount; pinnedIdx++) {
                    PinnedItem pinned = (PinnedItem) pinnedItems.get(pinnedIdx);
                    Object key = pinned.key;
                    int pinnedIndex = ComposeInternals.findIndexByKey(pinned.index, itemProvider, key);
                    int rangeStart = prefetchRange.first;
                    if ((pinnedIndex > prefetchRange.last || rangeStart > pinnedIndex) && pinnedIndex >= 0
                            && pinnedIndex < itemProvider.itemCount()) {
                        indices.add(Integer.valueOf(pinnedIndex));
                    }
                }
                // Every index of the prefetch range is appended in ascending order after the
                // pinned indices, so the list as a whole is not sorted. A range whose first
                // exceeds its last adds nothing.
                int rangeIndex = prefetchRange.first;
                int rangeLast = prefetchRange.last;
                if (rangeIndex <= rangeLast) {
                    while (true) {
                        indices.add(Integer.valueOf(rangeIndex));
                        if (rangeIndex == rangeLast) {
                            break;
                        }
                        rangeIndex++;
                    }
                }
            }
            // A regular pass that follows a lookahead takes the delta from the scroll animation's
            // current value. Every other pass uses the pending scrollToBeConsumed.
            float scrollDelta = !scope.isLookingAhead() && hasLookaheadOccurred
                    ? ((Number) ((Animatable) state.scrollAnimation.animatable).valueState.getValue()).floatValue()
                    : state.scrollToBeConsumed;
            androidx.compose.foundation.lazy.layout.b itemAnimator = state.itemAnimator;
            boolean lookingAhead = scope.isLookingAhead();
            ListMeasureResult lastResult = state.lastMeasureResult;
            // The coroutine scope and the placement invalidator are captured here and handed later
            // to the result and to the placement action.
            CommandScope coroutineScope = policy.coroutineScope;
            MutableState placementInvalidator = state.placementScopeInvalidator;
            StickyItemsPlacement stickyPlacement = policy.stickyItemsPlacement;
            // Both paddings are rounded pixel values and must not be negative; a negative value is
            // reported as an illegal argument.
            if (topPadding < 0) {
                InlineChecks.illegalArgument("invalid beforeContentPadding");
            }
            if (bottomPadding < 0) {
                InlineChecks.illegalArgument("invalid afterContentPadding");
            }
            EmptyLines emptyLines = EmptyLines.INSTANCE;
            ListMeasureResult result;
            LookaheadCapable resultScope;
            // A list with items goes through the full measure below. An empty list jumps to the
            // else branch, which builds a result with no items.
            if (itemCount > 0) {
                // If the data shrank below the saved first index, the list restarts at the last
                // item with no offset. Ten items and a saved index of 14 give index 9 at offset 0.
                if (firstItemIndex >= itemCount) {
                    firstItemIndex = itemCount - 1;
                    firstItemScrollOffset = 0;
                }
                // A positive delta moves content toward its end by lowering the first item's
                // offset. Offset 30 with delta 50 gives -20.
                int scrollDeltaRounded = Math.round(scrollDelta);
                int currentOffset = firstItemScrollOffset - scrollDeltaRounded;
                // At index 0 the list cannot move above its start, so the overshoot is taken out
                // of the delta. In the example above the delta becomes 30 and the offset 0.
                if (firstItemIndex == 0 && currentOffset < 0) {
                    scrollDeltaRounded += currentOffset;
                    currentOffset = 0;
                }
                ItemDeque visibleItems = new ItemDeque();
                // Positions are measured from the content start, so the top padding area lies at
                // negative offsets. Negative spacing widens that area by the amount of overlap.
                int startOffset = -topPadding;
                int minOffset = startOffset + (spacing < 0 ? spacing : 0);
                int currentFirstOffset = currentOffset + minOffset;
                int maxCrossAxis = 0;
                long childConstraints;
                // While currentFirstOffset is negative and earlier items exist, earlier items are
                // measured and prepended, each adding its size with spacing. Top padding alone
                // makes the offset negative, so items that fall inside the padding are measured as
                // well. An offset of -40 with a 100 px previous item becomes 60.
                while (true) {
                    childConstraints = itemFactory.childConstraints;
                    if (currentFirstOffset >= 0 || firstItemIndex <= 0) {
                        break;
                    }
                    firstItemIndex--;
                    MeasuredListItem item = itemFactory.getAndMeasure(firstItemIndex, childConstraints);
                    visibleItems.add(0, item);
                    maxCrossAxis = Math.max(maxCrossAxis, item.crossAxisSize);
                    currentFirstOffset += item.mainAxisSizeWithSpacings;
                }
                // Reaching index 0 while still below minOffset means the scroll overshot the
                // start. The shortfall is subtracted from the delta and the offset is pinned at
                // minOffset.
                if (currentFirstOffset < minOffset) {
                    scrollDeltaRounded -= minOffset - currentFirstOffset;
                    currentFirstOffset = minOffset;
                }
                // firstOffset is how far the first kept item starts above minOffset; after the
                // clamp above it is zero or more.
                int firstOffset = currentFirstOffset - minOffset;
                // The fill limit reaches into the bottom padding, and maxMainAxis clamps that
                // limit at zero when the sizes make it negative.
                int maxOffset = mainAxisAvailableSize + bottomPadding;
                int maxMainAxis;
                if (maxOffset < 0) {
                    maxMainAxis = 0;
                } else {
                    maxMainAxis = maxOffset;
                }
                // Prepended items are walked from the top. Any item that begins at or after the
                // fill limit is dropped and flagged. index counts one past each kept item, so the
                // forward loop starts right after them.
                int index = firstItemIndex;
                boolean itemsRemoved = false;
                int currentMainAxisOffset = -firstOffset;
                int position = 0;
                while (position < visibleItems.length) {
                    if (currentMainAxisOffset >= maxMainAxis) {
                        visibleItems.removeItemAt(position);
                        itemsRemoved = true;
                        continue;
                    }
                    index++;
                    currentMainAxisOffset += ((MeasuredListItem) visibleItems.get(position)).mainAxisSizeWithSpacings;
                    position++;
                }
                // Items keep being measured forward while space remains, while the filled extent
                // is still zero or less, or while nothing is kept yet. Together with the last-item
                // rule below, this puts at least one item into visibleItems even in a zero-size
                // viewport.
                for (; index < itemCount && (currentMainAxisOffset < maxMainAxis || currentMainAxisOffset <= 0 || visibleItems.isEmpty()); index++) {
                    MeasuredListItem item = itemFactory.getAndMeasure(index, childConstraints);
                    int itemSize = item.mainAxisSizeWithSpacings;
                    currentMainAxisOffset += itemSize;
                    // An item that ends at or above minOffset lies wholly in the scrolled-away
                    // area and is not kept, unless it is the last item. With firstOffset 150 and
                    // 100 px items, the first item ends at -50 and is dropped, leaving firstOffset
                    // 50.
                    if (currentMainAxisOffset <= minOffset && index != itemCount - 1) {
                        firstOffset -= itemSize;
                        firstItemIndex = index + 1;
                        itemsRemoved = true;
                    } else {
                        maxCrossAxis = Math.max(maxCrossAxis, item.crossAxisSize);
                        visibleItems.addLast(item);
                    }
                }
                int consumedScroll;
                // When content ends before the viewport does, the unused space is handed back by
                // moving content toward the end and prepending earlier items. Ending at 700 in 800
                // px gives notUsedSpace 100, so firstOffset 40 drops to -60, and one earlier 100
                // px item brings it back to 40.
                if (currentMainAxisOffset < mainAxisAvailableSize) {
                    int notUsedSpace = mainAxisAvailableSize - currentMainAxisOffset;
                    currentMainAxisOffset += notUsedSpace;
                    firstOffset -= notUsedSpace;
                    MeasuredListItem item;
                    for (; firstOffset < topPadding && firstItemIndex > 0; firstOffset += item.mainAxisSizeWithSpacings) {
                        firstItemIndex--;
                        item = itemFactory.getAndMeasure(firstItemIndex, childConstraints);
                        visibleItems.add(0, item);
                        maxCrossAxis = Math.max(maxCrossAxis, item.crossAxisSize);
                    }
                    // The delta actually applied grows by the space handed back. If even index 0
                    // cannot fill the gap, the leftover negative offset is subtracted from both
                    // the consumed delta and the filled extent, and the offset is reset to 0.
                    consumedScroll = scrollDeltaRounded + notUsedSpace;
                    if (firstOffset < 0) {
                        consumedScroll += firstOffset;
                        currentMainAxisOffset += firstOffset;
                        firstOffset = 0;
                    }
                } else {
                    consumedScroll = scrollDeltaRounded;
                }
                float consumed;
                // The integer consumption replaces the request only when it has the same sign and
                // is no larger; otherwise the full float delta counts as consumed. Delta 30.4 with
                // 30 consumed gives 30 consumed and 0.4 left over. Delta 50 with 20 consumed gives
                // 20 and 30. Consuming 60 for 50 requested counts as 50.
                if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(consumedScroll)
                        && Math.abs(Math.round(scrollDelta)) >= Math.abs(consumedScroll)) {
                    consumed = consumedScroll;
                } else {
                    consumed = scrollDelta;
                }
                float unconsumed = scrollDelta - consumed;
                float scrollBackAmount;
                // Only a lookahead pass that moved further than asked, with nothing left over,
                // records a scroll-back amount. Consuming 60 against a rounded delta of 50, with 0
                // unconsumed, gives 10.
                if (lookingAhead && consumedScroll > scrollDeltaRounded && unconsumed <= 0.0F) {
                    scrollBackAmount = consumedScroll - scrollDeltaRounded + unconsumed;
                } else {
                    scrollBackAmount = 0.0F;
                }
                // firstOffset must not be negative at this point; a negative value is rejected as
                // an illegal argument.
                if (firstOffset < 0) {
                    InlineChecks.illegalArgument("negative currentFirstItemScrollOffset");
                }
                // visibleItemsOffset is where the first item of visibleItems is placed: above the
                // content start by firstOffset.
                int visibleItemsOffset = -firstOffset;
                MeasuredListItem firstItem = (MeasuredListItem) visibleItems.first();
                // With top padding or negative spacing, leading items that fit wholly inside
                // firstOffset are passed over when choosing the reported first item, and
                // firstOffset shrinks by their sizes. firstOffset 120 with 100 px items moves the
                // choice to the second item, with offset 20. The last item is never passed over.
                if (topPadding > 0 || spacing < 0) {
                    int visibleCount = visibleItems.count();
                    int visibleIdx = 0;
                    while (visibleIdx < visibleCount) {
                        int itemSize = ((MeasuredListItem) visibleItems.get(visibleIdx)).mainAxisSizeWithSpacings;
                        if (firstOffset == 0 || itemSize > firstOffset || visibleIdx == visibleItems.count() - 1) {
                            break;
                        }
                        firstOffset -= itemSize;
                        visibleIdx++;
                        firstItem = (MeasuredListItem) visibleItems.get(visibleIdx);
                    }
                }
                // minIndexBefore is the first index held in visibleItems, never below 0.
                // Beyond-bounds indices below it are measured as extra items before the viewport.
                int minIndexBefore = Math.max(0, firstItemIndex);
                List itemsBefore;
                if (minIndexBefore <= --firstItemIndex) {
                    itemsBefore = null;
                    while (true) {
                        if (itemsBefore == null) {
                            itemsBefore = new ArrayList<>();
                        }
                        itemsBefore.add(itemFactory.getAndMeasure(firstItemIndex, childConstraints));
                        if (firstItemIndex == minIndexBefore) {
                            break;
                        }
                        firstItemIndex--;
                    }
                } else {
                    itemsBefore = null;
                }
                // The beyond-bounds list is read from its end, so ascending prefetch indices land
                // nearest-first in itemsBefore. That is the order the placement loop needs when it
                // stacks them upward from the first visible item.
                int beyondIdx = beyondBoundsIndices.size() - 1;
                if (beyondIdx >= 0) {
                    while (true) {
                        int nextBeyondIdx = beyondIdx - 1;
                        int beyondIndex = ((Number) beyondBoundsIndices.get(beyondIdx)).intValue();
                        if (beyondIndex < minIndexBefore) {
                            if (itemsBefore == null) {
                                itemsBefore = new ArrayList<>();
                            }
                            itemsBefore.add(itemFactory.getAndMeasure(beyondIndex, childConstraints));
                        }
                        if (nextBeyondIdx < 0) {
                            break;
                        }
                        beyondIdx = nextBeyondIdx;
                    }
                }
                if (itemsBefore == null) {
                    itemsBefore = itemsInfo;
                }
                int beforeCount = itemsBefore.size();
                // Extra items before the viewport also widen the layout if any of them is wider.
                for (int beforeIdx = 0; beforeIdx < beforeCount; beforeIdx++) {
                    maxCrossAxis = Math.max(maxCrossAxis, ((MeasuredListItem) itemsBefore.get(beforeIdx)).crossAxisSize);
                }
                // maxIndexAfter is the last visible index, never past the last item. Extra items
                // after the viewport are those beyond it.
                int lastVisibleIndex = ((MeasuredListItem) ListExtensions.last(visibleItems)).index;
                int lastItemIndex = itemCount - 1;
                int maxIndexAfter = Math.min(lastVisibleIndex, lastItemIndex);
                int afterIndex = ((MeasuredListItem) ListExtensions.last(visibleItems)).index + 1;
                ArrayList itemsAfter;
                if (afterIndex <= maxIndexAfter) {
                    itemsAfter = null;
                    while (true) {
                        if (itemsAfter == null) {
                            itemsAfter = new ArrayList<>();
                        }
                        itemsAfter.add(itemFactory.getAndMeasure(afterIndex, childConstraints));
                        if (afterIndex == maxIndexAfter) {
                            break;
                        }
                        afterIndex++;
                    }
                } else {
                    itemsAfter = null;
                }
                List previousItems;
                List extraItemsAfter;
                // In a lookahead pass with a previous non-empty result, items shown last time past
                // the new last index are measured again. Further items are also measured to cover
                // the space that remained below the last previous item after this scroll.
                if (lookingAhead && lastResult != null && !(previousItems = lastResult.visibleItemsInfo).isEmpty()) {
                    // Searches the previous infos from the end for the first one past
                    // maxIndexAfter whose predecessor is not past it, which is where the previous
                    // list crossed the new boundary. If none is found, firstBeyond stays null.
                    int searchIdx = previousItems.size() - 1;
                    MeasuredListItem firstBeyond;
                    while (true) {
                        if (-1 >= searchIdx) {
                            firstBeyond = null;
                            break;
                        }
                        if (((MeasuredListItem) previousItems.get(searchIdx)).index > maxIndexAfter
                                && (searchIdx == 0 || ((MeasuredListItem) previousItems.get(searchIdx - 1)).index <= maxIndexAfter)) {
                            firstBeyond = (MeasuredListItem) previousItems.get(searchIdx);
                            break;
                        }
                        searchIdx--;
                    }
                    MeasuredListItem lastPrevious = (MeasuredListItem) ListExtensions.last(previousItems);
                    collectBeyond: {
                        // From that item up to the last previous index, capped at the last valid
                        // index, every index not already among the extra items is measured and
                        // appended.
                        if (firstBeyond != null) {
                            int beyondIndex = firstBeyond.index;
                            int beyondLimit = Math.min(lastPrevious.index, lastItemIndex);
                            if (beyondIndex <= beyondLimit) {
                                extraItemsAfter = itemsAfter;
                                while (true) {
                                    MeasuredListItem existing;
                                    if (extraItemsAfter != null) {
                                        int extraCount = extraItemsAfter.size();
                                        int scanIdx = 0;
                                        while (true) {
                                            Object candidate;
                                            if (scanIdx < extraCount) {
                                                candidate = extraItemsAfter.get(scanIdx);
                                                if (((MeasuredListItem) candidate).index != beyondIndex) {
                                                    scanIdx++;
                                                    continue;
                                                }
                                            } else {
                                                candidate = null;
                                            }
                                            existing = (MeasuredListItem) candidate;
                                            break;
                                        }
                                    } else {
                                        existing = null;
                                    }
                                    if (existing == null) {
                                        if (extraItemsAfter == null) {
                                            extraItemsAfter = new ArrayList<>();
                                        }
                                        extraItemsAfter.add(itemFactory.getAndMeasure(beyondIndex, childConstraints));
                                    }
                                    if (beyondIndex == beyondLimit) {
                                        break collectBeyond;
                                    }
                                    beyondIndex++;
                                }
                            }
                        }
                        extraItemsAfter = itemsAfter;
                    }
                    // This is the space left below the last previous item after this scroll. A
                    // viewport end of 800, an item at 650 of size 100 and 20 consumed leave 30 px
                    // to fill.
                    float remainingSpace = lastResult.viewportEndOffset - lastPrevious.offset - lastPrevious.mainAxisSize - consumed;
                    if (remainingSpace > 0.0F) {
                        int nextIndex = lastPrevious.index + 1;
                        int itemSize;
                        // Each following index is taken from visibleItems or from the extra list
                        // if it was already measured; otherwise it is measured and appended. The
                        // loop stops once the covered size reaches remainingSpace or the items run
                        // out.
                        for (int covered = 0; nextIndex < itemCount && covered < remainingSpace; covered += itemSize) {
                            MeasuredListItem found;
                            if (nextIndex <= maxIndexAfter) {
                                int visibleCount = visibleItems.count();
                                int scanIdx = 0;
                                while (true) {
                                    Object candidate;
                                    if (scanIdx < visibleCount) {
                                        candidate = visibleItems.get(scanIdx);
                                        if (((MeasuredListItem) candidate).index != nextIndex) {
                                            scanIdx++;
                                            continue;
                                        }
                                    } else {
                                        candidate = null;
                                    }
                                    found = (MeasuredListItem) candidate;
                                    break;
                                }
                            } else if (extraItemsAfter != null) {
                                int extraCount = extraItemsAfter.size();
                                int scanIdx = 0;
                                Object candidate;
                                while (true) {
                                    if (scanIdx >= extraCount) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = extraItemsAfter.get(scanIdx);
                                    if (((MeasuredListItem) candidate).index == nextIndex) {
                                        break;
                                    }
                                    scanIdx++;
                                }
                                found = (MeasuredListItem) candidate;
                            } else {
                                found = null;
                            }
                            if (found != null) {
                                nextIndex++;
                                itemSize = found.mainAxisSizeWithSpacings;
                            } else {
                                if (extraItemsAfter == null) {
                                    extraItemsAfter = new ArrayList<>();
                                }
                                extraItemsAfter.add(itemFactory.getAndMeasure(nextIndex, childConstraints));
                                nextIndex++;
                                itemSize = ((MeasuredListItem) ListExtensions.last(extraItemsAfter)).mainAxisSizeWithSpacings;
                            }
                        }
                    }
                } else {
                    extraItemsAfter = itemsAfter;
                }
                // Raising maxIndexAfter to the last extra index keeps the next loop from measuring
                // those indices a second time.
                if (extraItemsAfter != null && ((MeasuredListItem) ListExtensions.last(extraItemsAfter)).index > maxIndexAfter) {
                    maxIndexAfter = ((MeasuredListItem) ListExtensions.last(extraItemsAfter)).index;
                }
                int beyondCount = beyondBoundsIndices.size();
                // Beyond-bounds indices past the last covered index are measured into the extra
                // list, in list order.
                for (int beyondPos = 0; beyondPos < beyondCount; beyondPos++) {
                    int beyondIndex = ((Number) beyondBoundsIndices.get(beyondPos)).intValue();
                    if (beyondIndex > maxIndexAfter) {
                        if (extraItemsAfter == null) {
                            extraItemsAfter = new ArrayList<>();
                        }
                        extraItemsAfter.add(itemFactory.getAndMeasure(beyondIndex, childConstraints));
                    }
                }
                if (extraItemsAfter == null) {
                    extraItemsAfter = itemsInfo;
                }
                int afterCount = extraItemsAfter.size();
                for (int afterPos = 0; afterPos < afterCount; afterPos++) {
                    maxCrossAxis = Math.max(maxCrossAxis, ((MeasuredListItem) extraItemsAfter.get(afterPos)).crossAxisSize);
                }
                int noExtraItems;
                // noExtraItems is 1 only when the padding skip left the first item unchanged and
                // there are no extra items on either side. It decides whether the info range comes
                // from the positioned list or from visibleItems.
                if (Util.areEqual(firstItem, visibleItems.first()) && itemsBefore.isEmpty() && extraItemsAfter.isEmpty()) {
                    noExtraItems = 1;
                } else {
                    noExtraItems = 0;
                }
                // Width is the widest measured item and height is the filled extent, each clamped
                // to the content constraints.
                int layoutWidth = ConstraintsKt.constrainWidth(maxCrossAxis, contentConstraints);
                int layoutHeight = ConstraintsKt.constrainHeight(currentMainAxisOffset, contentConstraints);
                int fillsLessThanViewport;
                // fillsLessThanViewport is set when the items do not reach the smaller of the
                // layout height and the available space. Such content is placed by the arrangement
                // and must have a zero scroll offset; otherwise an illegal-state error is raised.
                if (currentMainAxisOffset < Math.min(layoutHeight, mainAxisAvailableSize)) {
                    fillsLessThanViewport = 1;
                } else {
                    fillsLessThanViewport = 0;
                }
                if (fillsLessThanViewport != 0 && visibleItemsOffset != 0) {
                    InlineChecks.illegalState("non-zero itemsScrollOffset");
                }
                int visibleCount = visibleItems.count();
                int capacityBeforeExtra = itemsBefore.size() + visibleCount;
                int extraCount = extraItemsAfter.size();
                // The capacity covers every before, visible and after item, so the list never
                // grows while it is filled.
                ArrayList positionedItems = new ArrayList<>(extraCount + capacityBeforeExtra);
                // The arrangement path allows no extra items; any before or after item is reported
                // as an illegal argument.
                if (fillsLessThanViewport != 0) {
                    if (!itemsBefore.isEmpty() || !extraItemsAfter.isEmpty()) {
                        InlineChecks.illegalArgument("no extra items");
                    }
                    int arrangeCount = visibleItems.count();
                    // The arrangement receives the raw item sizes without spacing and writes one
                    // offset per item into offsets.
                    int[] sizes = new int[arrangeCount];
                    for (int sizeIdx = 0; sizeIdx < arrangeCount; sizeIdx++) {
                        sizes[sizeIdx] = ((MeasuredListItem) visibleItems.get(sizeIdx)).mainAxisSize;
                    }
                    int[] offsets = new int[arrangeCount];
                    if (arrangement == null) {
                        InlineChecks.illegalStateNullable("null verticalArrangement when isVertical == true");
                        KotlinNothing.fail();
                        return null;
                    }
                    arrangement.arrange(measureScope, layoutHeight, sizes, offsets);
                    Object emptyRange = IndexRange.EMPTY;
                    // For zero items the range ends at -1, the condition fails and nothing is
                    // placed.
                    IndexProgression arrangeIndices = new IndexRange(0, arrangeCount - 1, 1);
                    int arrangeLast = arrangeIndices.last;
                    int arrangeStep = arrangeIndices.step;
                    if (arrangeStep > 0 && arrangeLast >= 0 || arrangeStep < 0 && arrangeLast <= 0) {
                        int arrangeIdx = 0;
                        while (true) {
                            int itemOffset = offsets[arrangeIdx];
                            MeasuredListItem item = (MeasuredListItem) visibleItems.get(arrangeIdx);
                            item.position(itemOffset, layoutWidth, layoutHeight);
                            positionedItems.add(item);
                            if (arrangeIdx == arrangeLast) {
                                break;
                            }
                            arrangeIdx += arrangeStep;
                        }
                    }
                } else {
                    // In the scrolling layout, extra items before the viewport are stacked upward
                    // from the first visible item, visible items run downward from
                    // visibleItemsOffset, and extra items after continue below them. With
                    // visibleItemsOffset -20 and 100 px items, the visible ones sit at -20, 80 and
                    // 180.
                    int beforeSize = itemsBefore.size();
                    int beforeOffset = visibleItemsOffset;
                    for (int beforeIdx = 0; beforeIdx < beforeSize; beforeIdx++) {
                        MeasuredListItem item = (MeasuredListItem) itemsBefore.get(beforeIdx);
                        beforeOffset -= item.mainAxisSizeWithSpacings;
                        item.position(beforeOffset, layoutWidth, layoutHeight);
                        positionedItems.add(item);
                    }
                    int visibleSize = visibleItems.count();
                    for (int visibleIdx = 0; visibleIdx < visibleSize; visibleIdx++) {
                        MeasuredListItem item = (MeasuredListItem) visibleItems.get(visibleIdx);
                        item.position(visibleItemsOffset, layoutWidth, layoutHeight);
                        positionedItems.add(item);
                        visibleItemsOffset += item.mainAxisSizeWithSpacings;
                    }
                    int afterSize = extraItemsAfter.size();
                    for (int afterIdx = 0; afterIdx < afterSize; afterIdx++) {
                        MeasuredListItem item = (MeasuredListItem) extraItemsAfter.get(afterIdx);
                        item.position(visibleItemsOffset, layoutWidth, layoutHeight);
                        positionedItems.add(item);
                        visibleItemsOffset += item.mainAxisSizeWithSpacings;
                    }
                }
                // The positioned items are passed to the item animator together with the layout
                // size, key map, factory, both lookahead flags, the first offset and the filled
                // extent. A regular pass makes one more animator call afterwards.
                itemAnimator.b(layoutWidth, layoutHeight, positionedItems, keyIndexMap, itemFactory, lookingAhead, hasLookaheadOccurred,
                        firstOffset, currentMainAxisOffset);
                if (!lookingAhead) {
                    itemAnimator.a();
                    if (!sizesEqual) {
                        layoutWidth = ConstraintsKt.constrainWidth(Math.max(layoutWidth, 0), contentConstraints);
                        int adjustedHeight = ConstraintsKt.constrainHeight(Math.max(layoutHeight, 0), contentConstraints);
                        if (adjustedHeight != layoutHeight) {
                            int positionedSize = positionedItems.size();
                            for (int positionedIdx = 0; positionedIdx < positionedSize; positionedIdx++) {
                                ((MeasuredListItem) positionedItems.get(positionedIdx)).mainAxisLayoutSize = adjustedHeight;
                            }
                        }
                        layoutHeight = adjustedHeight;
                    }
                }
                // The first and last visible indices fall back to 0 when visibleItems is empty.
                MeasuredListItem firstVisible = (MeasuredListItem) visibleItems.firstItemOrNull();
                int firstVisibleIndex;
                if (firstVisible != null) {
                    firstVisibleIndex = firstVisible.index;
                } else {
                    firstVisibleIndex = 0;
                }
                MeasuredListItem lastVisible = (MeasuredListItem) visibleItems.lastItemOrNull();
                int lastVisibleItemIndex = lastVisible != null ? lastVisible.index : 0;
                factoryProvider.intervalContent.getClass();
                MutableIntList stickyIndices = IntLists.EMPTY;
                int stickyCount;
                List stickingItems;
                // Sticky handling runs only with a sticky placement, at least one positioned item
                // and a non-empty list of sticky indices.
                if (stickyPlacement != null && !positionedItems.isEmpty() && (stickyCount = stickyIndices.size) != 0) {
                    MutableIntList headerIndices;
                    // With a valid visible range, only one header is used: the last sticky index
                    // at or before the first visible index, which relies on the sticky indices
                    // being ascending. Sticky indices 0, 10 and 20 with first visible 14 pick 10.
                    // If none lies at or before the first visible index, there is no header.
                    if (lastVisibleItemIndex - firstVisibleIndex >= 0 && stickyCount != 0) {
                        IndexProgression stickyRange = RangeUtils.until(0, stickyCount);
                        int stickyPos = stickyRange.first;
                        int stickyLast = stickyRange.last;
                        int headerIndex;
                        if (stickyPos <= stickyLast) {
                            headerIndex = -1;
                            for (; stickyIndices.get(stickyPos) <= firstVisibleIndex; stickyPos++) {
                                headerIndex = stickyIndices.get(stickyPos);
                                if (stickyPos == stickyLast) {
                                    break;
                                }
                            }
                        } else {
                            headerIndex = -1;
                        }
                        if (headerIndex == -1) {
                            headerIndices = IntLists.EMPTY;
                        } else {
                            headerIndices = new MutableIntList(1);
                            headerIndices.add(headerIndex);
                        }
                    } else {
                        headerIndices = stickyIndices;
                    }
                    ArrayList stuckItems = new ArrayList<>();
                    stickingItems = stuckItems;
                    // stickyCandidates collects the positioned items whose index is one of the
                    // sticky indices, in positioned order.
                    int positionedCount = positionedItems.size();
                    ArrayList stickyCandidates = new ArrayList<>(positionedCount);
                    int positionedScanCount = positionedItems.size();
                    for (int positionedIdx = 0; positionedIdx < positionedScanCount; positionedIdx++) {
                        Object item = positionedItems.get(positionedIdx);
                        int itemIndex = ((MeasuredListItem) item).index;
                        int[] stickyContent = stickyIndices.content;
                        int stickySize = stickyIndices.size;
                        for (int stickyIdx = 0; stickyIdx < stickySize; stickyIdx++) {
                            if (stickyContent[stickyIdx] == itemIndex) {
                                stickyCandidates.add(item);
                                break;
                            }
                        }
                    }
                    int[] headerContent = headerIndices.content;
                    int headerCount = headerIndices.size;
                    int headerPos = 0;
                    // Each header is taken out of the positioned list so that it is placed only as
                    // a sticky item. A header that was not positioned is measured fresh and gets
                    // Integer.MIN_VALUE as its own offset, marking it as unknown.
                    while (headerPos < headerCount) {
                        int headerItemIndex = headerContent[headerPos];
                        int listSize = positionedItems.size();
                        int scanIdx = 0;
                        int foundAt = 0;
                        while (true) {
                            if (scanIdx >= listSize) {
                                foundAt = -1;
                                break;
                            }
                            Object candidate = positionedItems.get(scanIdx);
                            scanIdx++;
                            if (((MeasuredListItem) candidate).index == headerItemIndex) {
                                break;
                            }
                            foundAt++;
                        }
                        MeasuredListItem headerItem = foundAt == -1
                                ? itemFactory.getAndMeasure(headerItemIndex, childConstraints)
                                : (MeasuredListItem) positionedItems.remove(foundAt);
                        int headerSize = headerItem.mainAxisSizeWithSpacings;
                        int headerOffset;
                        if (foundAt == -1) {
                            headerOffset = Integer.MIN_VALUE;
                        } else {
                            // Keeps the low 32 bits of the packed offset as the header's main-axis
                            // position.
                            headerOffset = (int) (headerItem.getOffset(0) & 0xffffffffL);
                        }
                        // nextHeader is the first sticky candidate whose index differs from this
                        // header's.
                        int candidateCount = stickyCandidates.size();
                        int candidateIdx = 0;
                        Object nextCandidate;
                        while (true) {
                            if (candidateIdx >= candidateCount) {
                                nextCandidate = null;
                                break;
                            }
                            nextCandidate = stickyCandidates.get(candidateIdx);
                            if (((MeasuredListItem) nextCandidate).index != headerItemIndex) {
                                break;
                            }
                            candidateIdx++;
                        }
                        MeasuredListItem nextHeader = (MeasuredListItem) nextCandidate;
                        int nextHeaderOffset;
                        if (nextHeader != null) {
                            nextHeaderOffset = (int) (nextHeader.getOffset(0) & 0xffffffffL);
                        } else {
                            nextHeaderOffset = Integer.MIN_VALUE;
                        }
                        // A header is held at the larger of the content start and its own
                        // position, then pushed up so that it ends where the next header begins. A
                        // start of 0, an own offset of -30, a next header at 40 and a size of 60
                        // give -20.
                        int savedStartOffset;
                        if (headerOffset == Integer.MIN_VALUE) {
                            savedStartOffset = startOffset;
                        } else {
                            savedStartOffset = startOffset;
                            startOffset = Math.max(savedStartOffset, headerOffset);
                        }
                        if (nextHeaderOffset != Integer.MIN_VALUE) {
                            startOffset = Math.min(startOffset, nextHeaderOffset - headerSize);
                        }
                        headerItem.nonScrollableItem = true;
                        headerItem.position(startOffset, layoutWidth, layoutHeight);
                        stuckItems.add(headerItem);
                        headerPos++;
                        // startOffset is restored after each header, so every header and the
                        // result see the original -topPadding.
                        startOffset = savedStartOffset;
                    }
                } else {
                    stickingItems = itemsInfo;
                }
                Integer firstInfoIndexValue;
                // When nothing extra was measured, the info range spans the positioned list;
                // otherwise it spans only visibleItems. An empty list leaves the bound null, which
                // is read later as 0.
                if (noExtraItems != 0) {
                    MeasuredListItem item = (MeasuredListItem) ListExtensions.firstOrNull(positionedItems);
                    if (item != null) {
                        firstInfoIndexValue = item.index;
                    } else {
                        firstInfoIndexValue = null;
                    }
                } else {
                    MeasuredListItem item = (MeasuredListItem) visibleItems.firstItemOrNull();
                    if (item != null) {
                        firstInfoIndexValue = item.index;
                    } else {
                        firstInfoIndexValue = null;
                    }
                }
                Integer lastInfoIndexValue;
                if (noExtraItems != 0) {
                    MeasuredListItem item = (MeasuredListItem) ListExtensions.lastOrNull(positionedItems);
                    if (item != null) {
                        lastInfoIndexValue = item.index;
                    } else {
                        lastInfoIndexValue = null;
                    }
                } else {
                    MeasuredListItem item = (MeasuredListItem) visibleItems.lastItemOrNull();
                    if (item != null) {
                        lastInfoIndexValue = item.index;
                    } else {
                        lastInfoIndexValue = null;
                    }
                }
                // Forward scrolling is possible while unmeasured items remain after the last one
                // or while the filled extent overruns the available space.
                boolean canScrollForward = index < itemCount || currentMainAxisOffset > mainAxisAvailableSize;
                PlacementAction placement = new PlacementAction(placementInvalidator, positionedItems, stickingItems, lookingAhead);
                // The reported size adds the padding back and is clamped by the original
                // constraints.
                MeasureResult measureResult = scope.layout(ConstraintsKt.constrainWidth(layoutWidth + totalHorizontalPadding, constraints),
                        ConstraintsKt.constrainHeight(layoutHeight + totalVerticalPadding, constraints), emptyLines, placement);
                int firstInfoIndex = firstInfoIndexValue != null ? firstInfoIndexValue.intValue() : 0;
                int lastInfoIndex = lastInfoIndexValue != null ? lastInfoIndexValue.intValue() : 0;
                // The visible info starts with the sticky items, then adds the positioned items
                // whose index lies inside the info range, and is sorted by index. Extra items
                // outside that range are left out.
                if (!positionedItems.isEmpty()) {
                    ArrayList visibleInfo = new ArrayList<>(stickingItems);
                    int positionedSize = positionedItems.size();
                    for (int positionedIdx = 0; positionedIdx < positionedSize; positionedIdx++) {
                        MeasuredListItem item = (MeasuredListItem) positionedItems.get(positionedIdx);
                        int itemIndex = item.index;
                        if (firstInfoIndex <= itemIndex && itemIndex <= lastInfoIndex) {
                            visibleInfo.add(item);
                        }
                    }
                    ListSorting.sortWith(visibleInfo, ImageComposables.indexComparator);
                    itemsInfo = visibleInfo;
                }
                resultScope = scope;
                long finalChildConstraints = itemFactory.childConstraints;
                // startOffset is -topPadding here, and maxOffset is the available space plus the
                // bottom padding; together they bound the viewport in the result.
                result = new ListMeasureResult(firstItem, firstOffset, canScrollForward, consumed, measureResult, scrollBackAmount,
                        itemsRemoved, coroutineScope, measureScope, finalChildConstraints, itemsInfo, startOffset, maxOffset, itemCount,
                        orientation, bottomPadding, spacing);
            } else {
                // For empty data, the animator is given an empty list and the list takes the
                // minimum content size plus padding.
                int minWidth = Constraints.minWidth(contentConstraints);
                int minHeight = Constraints.minHeight(contentConstraints);
                itemAnimator.b(minWidth, minHeight, new ArrayList<>(), keyIndexMap, itemFactory, lookingAhead, hasLookaheadOccurred, 0, 0);
                if (!lookingAhead) {
                    itemAnimator.a();
                    if (!sizesEqual) {
                        minWidth = ConstraintsKt.constrainWidth(0, contentConstraints);
                        minHeight = ConstraintsKt.constrainHeight(0, contentConstraints);
                    }
                }
                PlacementLambda emptyPlacement = new PlacementLambda((byte) 4);
                MeasureResult measureResult = scope.layout(ConstraintsKt.constrainWidth(minWidth + totalHorizontalPadding, constraints),
                        ConstraintsKt.constrainHeight(minHeight + totalVerticalPadding, constraints), emptyLines, emptyPlacement);
                long finalChildConstraints = itemFactory.childConstraints;
                // An empty result has no first item, consumes no scroll and cannot scroll forward.
                // Its viewport still spans -topPadding to the available space plus the bottom
                // padding.
                result = new ListMeasureResult(null, 0, false, 0.0F, measureResult, 0.0F, false, coroutineScope, measureScope,
                        finalChildConstraints, itemsInfo, -topPadding, mainAxisAvailableSize + bottomPadding, 0, orientation,
                        bottomPadding, spacing);
                resultScope = scope;
            }
            // The result is stored in the same state the scroll position was read from, tagged
            // with whether this pass was a lookahead.
            state.applyMeasureResult(result, resultScope.isLookingAhead(), false);
            return result;
        }
        // Reached only when the vertical arrangement is null.
        InlineChecks.illegalStateNullable("null verticalArrangement when isVertical == true");
        KotlinNothing.fail();
        return null;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts first and second to the types its kind was built with, and casts p1 and
        // p2 to its call arguments. Composable cases expect a Composer and a boxed Integer of
        // changed flags.
        byte kind = this.$kind;
        PackedOffset menuOffset = null;
        Throwable failure = null;
        Object result = null;
        // empty is the marker that rememberedValue returns when nothing has been remembered yet;
        // comparing against it is how each case detects first use.
        Empty empty = ProtocolDefaults.empty;
        boolean alwaysFalse = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    NavController navController = (NavController) first;
                    MutableState dialogState = (MutableState) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The body runs only when shouldExecute agrees, based on the forced bit and on
                    // whether the low two change bits differ from 2. Otherwise skipToGroupEnd
                    // keeps the previous output. The other composable cases with a changed
                    // argument follow the same pattern.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The click action is remembered and rebuilt only on first use or when a
                        // different NavController instance arrives, so recompositions reuse the
                        // same action.
                        boolean invalid = composer.changedInstance(navController);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new SettingsClickAction(navController, dialogState, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Action onClick = (Action) remembered;
                        ActionBarKt.ActionIconButton(ActionIcon.SETTINGS, false, onClick, 2131230820, composer, 6, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Drawable drawable = (Drawable) first;
                    ComposeModifier modifier = (ComposeModifier) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Cases like this one check the incoming flags only for null, through
                    // getClass, and pass a fixed value through updateChangedFlags instead.
                    ImageComposables.DrawableImage(drawable, modifier, composer, ComposeInternals.updateChangedFlags(49));
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) first;
                    ObservedState filterState = (ObservedState) second;
                    AppInfo app = (AppInfo) p1;
                    String query = (String) p2;
                    // Predicate for the app list. An entry matches when its label or package name
                    // contains the query, it is not this app's own package, and, while the filter
                    // state is on, it also matches the filter. Query "cam" with the filter off
                    // keeps any other app with "cam" in its label or package name.
                    app.getClass();
                    String packageName = app.packageName;
                    query.getClass();
                    return (StringUtils.contains(app.label, query, true) || StringUtils.contains(packageName, query, true))
                            && !Util.areEqual(packageName, context.getPackageName())
                            && (!(Boolean) filterState.getValue() || app.matchesFilter);
                }
            case 3:
                {
                    ComposeModifier modifier = (ComposeModifier) first;
                    CallbackConsumer callback = (CallbackConsumer) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Util.CallbackContent(modifier, callback, composer, ComposeInternals.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    ChangeApplier applier = (ChangeApplier) first;
                    SlotWriterRef writer = (SlotWriterRef) second;
                    int slot = (Integer) p1;
                    // Slot-removal callback. Deferred changes are queued on the applier,
                    // remembered holders are recorded at the slot and forgotten, and releasable
                    // nodes are recorded and released. Any other value is ignored.
                    if (p2 instanceof DeferredChange) {
                        DeferredChange change = (DeferredChange) p2;
                        ((ObjectVector) applier.pendingChanges).add(change);
                    } else if (p2 instanceof RememberHolder) {
                        RememberHolder holder = (RememberHolder) p2;
                        // Holders whose observer is a ReusableMarker are left alone: they are
                        // neither recorded nor forgotten.
                        if (!(holder.observer instanceof ReusableMarker)) {
                            ComposerHelpers.recordRemoval(writer, slot, p2);
                            applier.forget(holder);
                        }
                    } else if (p2 instanceof ReleasableNode) {
                        ComposerHelpers.recordRemoval(writer, slot, p2);
                        ((ReleasableNode) p2).release();
                    }
                    return unit;
                }
            case 5:
                {
                    ContentBlockingController controller = (ContentBlockingController) first;
                    ButtonShape content = (ButtonShape) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ControllerScreens.ControllerContent(controller, content, composer, ComposeInternals.updateChangedFlags(57));
                    return unit;
                }
            case 6:
                {
                    SectionRenderer renderer = (SectionRenderer) first;
                    SectionModel model = (SectionModel) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    renderer.Render(model, composer, ComposeInternals.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    SectionState sectionState = (SectionState) first;
                    ButtonShape content = (ButtonShape) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ActionBarKt.SectionLayout(sectionState, content, composer, ComposeInternals.updateChangedFlags(49));
                    return unit;
                }
            case 8:
                {
                    MenuScreenModel model = (MenuScreenModel) first;
                    ButtonShape content = (ButtonShape) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ActionBarKt.ModelLayout(model, content, composer, ComposeInternals.updateChangedFlags(49));
                    return unit;
                }
            case 9:
                {
                    PanelRenderer renderer = (PanelRenderer) first;
                    PanelContent panelContent = (PanelContent) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    renderer.Render(panelContent, composer, ComposeInternals.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    ItemStyle style = (ItemStyle) first;
                    StyleSpec spec = (StyleSpec) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    StyledComponents.StyledItem(style, spec, composer, ComposeInternals.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    OptionListModel model = (OptionListModel) first;
                    List options = (List) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    CommonComposables.OptionList(model, options, composer, ComposeInternals.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    LabelFunction labelFunction = (LabelFunction) first;
                    Enum option = (Enum) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The label text comes from calling labelFunction with the option inside
                    // composition, and is then shown with default styling.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextComposables.Label((String) labelFunction.apply(option, composer, 0), null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ChoiceOptionAlias[] options = (ChoiceOptionAlias[]) first;
                    ReadableState selection = (MutableState) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Remembered values are looked up in call order, so each option's action
                        // occupies the slot of its position. The action is rebuilt when that
                        // option's ordinal differs from last time.
                        for (ChoiceOptionAlias option : options) {
                            // Selection is by identity: the option that is the same instance as
                            // the current state value is marked selected.
                            boolean selected = (ChoiceOptionAlias) selection.getValue() == option;
                            boolean optionChanged = composer.changed(option.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (optionChanged || remembered == empty) {
                                remembered = new SelectOptionAction(option, selection, (byte) 13);
                                composer.updateRememberedValue(remembered);
                            }
                            Action onSelect = (Action) remembered;
                            // The label lambda is remembered under a fixed key, with the option
                            // captured inside it.
                            ButtonShape label = ComposableHelper.rememberLambda(928955133, new OptionLabel(option, (byte) 10), composer);
                            CompositionLocalKey colorsLocal = ThemeLocals.LOCAL_COLORS;
                            // The primary and secondary colours are read from the theme local for
                            // every row.
                            OptionRows.OptionRow(24576, ((ColorPalette) composer.consume(colorsLocal)).primary,
                                    ((ColorPalette) composer.consume(colorsLocal)).secondary, label, composer, onSelect, null, selected, false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    String label = (String) first;
                    MutableState dialogState = (MutableState) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Builds a row node by hand. A start-arranged, vertically centred measure
                        // policy, the composition locals, the key hash and the modifier are set on
                        // the node, its children are emitted, and end(true) closes it.
                        VerticalAlignment centerAlignment = Arrangement.centerVertically;
                        RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.startArrangement, centerAlignment,
                                composer, 48);
                        int keyHash = ComposeKeys.compoundKeyHash(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        ComposeModifier materialized = ComposeHelpers.materializeModifier(composer, emptyModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        NodeFactory nodeFactory = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        // A new node is created while inserting; during recomposition the existing
                        // node is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
                        Updaters.set(composer, UiNodeSetters.setLocalMap, localMap);
                        KeyHashSetter keyHashSetter = UiNodeSetters.setKeyHash;
                        // The key hash is written only on insertion or when the stored value
                        // differs, which avoids redundant node updates.
                        if (composer.inserting || !Util.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeKeys.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        Updaters.set(composer, UiNodeSetters.setModifier, materialized);
                        // The label takes weight 1 with fill, so it uses the width left beside the
                        // icon.
                        TextComposables.Label(label, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((TypeScale) composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).bodyStyle, composer, 0, 0, 131068);
                        // The show-dialog action is remembered without keys, so it is created once
                        // and kept even if a different dialogState is captured later.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ShowDialogAction(dialogState, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The clear button uses the remembered show-dialog action and a modifier
                        // chain built on the empty modifier with the values 2, 24 and 3.
                        IconButtons.IconButtonItem((Action) remembered,
                                androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.o(androidx.compose.foundation.layout.a.h(emptyModifier,
                                2.0F, 2), 24.0F), 3.0F), false, null, null, CommonComposables.clearIconContent, composer, 1572918, 60);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    ChoiceOption[] options = (ChoiceOption[]) first;
                    ReadableState selection = (MutableState) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        for (ChoiceOption option : options) {
                            boolean selected = (ChoiceOption) selection.getValue() == option;
                            boolean optionChanged = composer.changed(option.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (optionChanged || remembered == empty) {
                                remembered = new SelectOptionAction(option, selection, (byte) 21);
                                composer.updateRememberedValue(remembered);
                            }
                            Action onSelect = (Action) remembered;
                            // Same pattern as the previous option list, with a different option
                            // type and a different label key.
                            ButtonShape label = ComposableHelper.rememberLambda(884875212, new OptionLabel(option, (byte) 12), composer);
                            CompositionLocalKey colorsLocal = ThemeLocals.LOCAL_COLORS;
                            OptionRows.OptionRow(24576, ((ColorPalette) composer.consume(colorsLocal)).primary,
                                    ((ColorPalette) composer.consume(colorsLocal)).secondary, label, composer, onSelect, null, selected, false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                // Kind 16 is the lazy-list measure policy: p1 is the measure scope and p2 the
                // constraints.
                return measureList(p1, p2);
            case 17:
                {
                    MainActivity activity = (MainActivity) first;
                    File file = (File) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    LinkedHashSet activeInstances = MainActivity.activeInstances;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The nav controller is created through rememberSaveable with no extra
                        // inputs, a saver whose restore side captures the local context, and an
                        // init action that is rebuilt when the context instance changes. The
                        // result is stored on the activity during composition.
                        DataConfig[] inputs = new DataConfig[0];
                        CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.b;
                        Context context = (Context) composer.consume(localContext);
                        Object[] inputsCopy = Arrays.copyOf(inputs, 0);
                        SaverLambda saveLambda = new SaverLambda((byte) 26);
                        RestoreLambda restoreLambda = new RestoreLambda(context, (byte) 2);
                        StateSaver saver = new StateSaver(saveLambda, restoreLambda, (byte) 9);
                        boolean contextChanged = composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        if (contextChanged || remembered == empty) {
                            remembered = new NavControllerFactory(context, (byte) 3);
                            composer.updateRememberedValue(remembered);
                        }
                        activity.navController = (NavController) ResultCache.rememberSaveable(inputsCopy, saver, (Action) remembered,
                                composer, 0, 4);
                        // The suppression flag is collected as state; while it is true, no message
                        // is shown.
                        StateFlowSource suppressFlow = AppFlags.suppressFlow;
                        StateFlowWrapper suppressWrapper = new StateFlowWrapper(suppressFlow);
                        MutableState suppressed = StateHelpers.collectAsState(suppressWrapper, suppressWrapper.getValue(), composer, 0, 0);
                        // The content-blocking controller is fetched once with the application
                        // context and remembered without keys.
                        Object controllerValue = composer.rememberedValue();
                        if (controllerValue == empty) {
                            Context applicationContext = activity.getApplicationContext();
                            applicationContext.getClass();
                            controllerValue = ContentBlockingController.factory.get(applicationContext);
                            composer.updateRememberedValue(controllerValue);
                        }
                        ContentBlockingController controller = (ContentBlockingController) controllerValue;
                        StateFlowWrapper statusFlow = controller.statusFlow;
                        ReadableState status = StateHelpers.collectAsState(statusFlow, statusFlow.getValue(), composer, 0, 0);
                        StateFlowWrapper loadingFlow = controller.loadingFlow;
                        ReadableState loading = StateHelpers.collectAsState(loadingFlow, loadingFlow.getValue(), composer, 0, 0);
                        // message is null while suppressed and the loading text while loading.
                        // Otherwise it is a text for the current status, falling back to a default
                        // text when the status is null.
                        String message;
                        if ((Boolean) suppressed.getValue()) {
                            // Each branch opens and closes its own replace group, even when it
                            // emits nothing, so every start has a matching end.
                            composer.startReplaceGroup(1084709044);
                            composer.end(false);
                            message = null;
                        } else if ((Boolean) loading.getValue()) {
                            message = StringResources.groupedString(composer, 1084775756, 2131625020, composer, false);
                        } else {
                            composer.startReplaceGroup(1084888565);
                            CounterKey statusValue = (CounterKey) status.getValue();
                            if (statusValue == null) {
                                composer.startReplaceGroup(1084900437);
                                composer.end(false);
                                message = null;
                            } else {
                                composer.startReplaceGroup(1084900438);
                                int resId;
                                // Seven status ordinals map to seven string resources; any ordinal
                                // outside 0..6 goes to the no-match error.
                                switch (statusValue.ordinal()) {
                                    case 0:
                                        resId = 2131624305;
                                        break;
                                    case 1:
                                        resId = 2131624301;
                                        break;
                                    case 2:
                                        resId = 2131624306;
                                        break;
                                    case 3:
                                        resId = 2131624303;
                                        break;
                                    case 4:
                                        resId = 2131624304;
                                        break;
                                    case 5:
                                        resId = 2131624307;
                                        break;
                                    case 6:
                                        resId = 2131624302;
                                        break;
                                    default:
                                        WhenErrors.noMatch();
                                        return result;
                                }
                                message = RangeUtils.stringResource(resId, composer);
                                composer.end(false);
                            }
                            if (message == null) {
                                // A status that yields no text falls back to a default string
                                // resource.
                                message = StringResources.groupedString(composer, -242095624, 2131624916, composer, false);
                            } else {
                                composer.startReplaceGroup(-242098259);
                                composer.end(false);
                            }
                            composer.end(false);
                        }
                        LayoutUtils.InitialSetup(0, composer);
                        // The flag and mode states are remembered from their stores and feed the
                        // screen-state effect and its keys below.
                        MutableState flagState = StateHelpers.rememberState(SettingsStore.flag, composer);
                        MutableState modeState = StateHelpers.rememberState(ScreenStore.mode, composer);
                        Context currentContext = (Context) composer.consume(localContext);
                        Activity hostActivity = (Activity) composer.consume(ActivityLocals.LOCAL_ACTIVITY);
                        boolean foreground = activity.isForeground();
                        NavController navController = activity.navController;
                        // The nav controller must have been set above; a null value raises the
                        // uninitialized-property error.
                        if (navController == null) {
                            Util.throwUninitialized("navController");
                            throw null;
                        }
                        BackStackFlow entryFlow = navController.impl.currentEntryFlow;
                        // The current back-stack entry is collected with null as its initial
                        // value.
                        MutableState currentEntry = StateHelpers.collectAsState(new EntryFlowWrapper(entryFlow), null, composer, 48, 2);
                        Boolean started = (Boolean) activity.hasStarted.getValue();
                        started.getClass();
                        BackStackEntry entry = (BackStackEntry) currentEntry.getValue();
                        Boolean suppressedValue = (Boolean) suppressed.getValue();
                        suppressedValue.getClass();
                        // These five values are the keys passed with the navigation effect: the
                        // started flag, the current entry, the suppression flag, the pending URI
                        // and the foreground flag.
                        Object[] navKeys = {started, entry, suppressedValue, (Uri) activity.pendingUri.getValue(), foreground};
                        // The effect object is rebuilt when the activity, the foreground flag, the
                        // suppression state or the entry state changes. The bitwise | runs every
                        // changed call rather than stopping at the first true one, so each call
                        // records its value.
                        boolean navKeysChanged = composer.changedInstance(activity) | composer.changed(foreground)
                                | composer.changed(suppressed) | composer.changed(currentEntry);
                        Object navEffect = composer.rememberedValue();
                        if (navKeysChanged || navEffect == empty) {
                            NavigationEffect effect = new NavigationEffect(activity, foreground, suppressed, currentEntry, null);
                            composer.updateRememberedValue(effect);
                            navEffect = effect;
                        }
                        Effects.LaunchEffectKeys(navKeys, (SuspendFunction2) navEffect, composer);
                        StateFlowSource lifecycleFlow = activity.f.j;
                        StateFlowWrapper lifecycleWrapper = new StateFlowWrapper(lifecycleFlow);
                        ReadableState lifecycleState = StateHelpers.collectAsState(lifecycleWrapper, lifecycleWrapper.getValue(), composer, 0, 0);
                        boolean active;
                        // On API level 23, being in the foreground is not enough: the collected
                        // lifecycle value must also be RESUMED. On other levels, foreground alone
                        // sets active.
                        if (foreground && (Build.VERSION.SDK_INT != 23 || (LifecycleState) lifecycleState.getValue() == LifecycleState.RESUMED)) {
                            active = true;
                        } else {
                            active = false;
                        }
                        // This effect is launched with Unit as its key, so the key never changes.
                        // Its remembered lambda is rebuilt when the activity or the context
                        // instance changes.
                        boolean contextEffectChanged = composer.changedInstance(activity) | composer.changedInstance(currentContext);
                        Object contextEffect = composer.rememberedValue();
                        if (contextEffectChanged || contextEffect == empty) {
                            contextEffect = new EffectLambda(activity, currentContext, null, (byte) 17);
                            composer.updateRememberedValue(contextEffect);
                        }
                        Effects.LaunchEffect(composer, (SuspendFunction2) contextEffect, unit);
                        Boolean flagValue = (Boolean) flagState.getValue();
                        flagValue.getClass();
                        ScreenMode modeValue = (ScreenMode) modeState.getValue();
                        Boolean activeBoxed = active;
                        // The screen-state effect is keyed by the flag, mode and active values,
                        // and is rebuilt when any of its captured inputs changes.
                        boolean screenEffectChanged = composer.changed(active) | composer.changedInstance(activity)
                                | composer.changed(flagState) | composer.changed(modeState) | composer.changedInstance(hostActivity);
                        Object screenEffect = composer.rememberedValue();
                        if (screenEffectChanged || screenEffect == empty) {
                            ScreenStateEffect effect = new ScreenStateEffect(active, activity, hostActivity, flagState, modeState, null);
                            composer.updateRememberedValue(effect);
                            screenEffect = effect;
                        }
                        Effects.LaunchEffect3(flagValue, modeValue, activeBoxed, (SuspendFunction2) screenEffect, composer);
                        // Theme ordinal 0 follows the system, 1 forces dark and 2 forces light;
                        // any other ordinal is a no-match error.
                        int themeOrdinal = ((ThemeMode) ThemeSettings.themeState.getValue()).ordinal();
                        boolean darkTheme;
                        if (themeOrdinal != 0) {
                            if (themeOrdinal != 1) {
                                if (themeOrdinal != 2) {
                                    composer.startReplaceGroup(-1098731995);
                                    composer.end(false);
                                    WhenErrors.noMatch();
                                    return null;
                                }
                                composer.startReplaceGroup(299182951);
                                composer.end(false);
                                darkTheme = false;
                            } else {
                                composer.startReplaceGroup(299145218);
                                composer.end(false);
                                darkTheme = true;
                            }
                        } else {
                            // Masking uiMode with 0x30 keeps only the night bits, and 32 is the
                            // night-yes value defined by Configuration.
                            composer.startReplaceGroup(-1098730562);
                            // Follows the system night mode
                            if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32) {
                                darkTheme = true;
                            } else {
                                darkTheme = false;
                            }
                            composer.end(false);
                        }
                        // A system-bars controller is remembered per window, and is null when the
                        // activity has no window.
                        Window window = activity.getWindow();
                        boolean windowChanged = composer.changed(window);
                        Object barsValue = composer.rememberedValue();
                        if (windowChanged || barsValue == empty) {
                            SystemBarsController createdController;
                            if (window != null) {
                                createdController = new SystemBarsController(window, window.getDecorView());
                            } else {
                                createdController = null;
                            }
                            composer.updateRememberedValue(createdController);
                            barsValue = createdController;
                        }
                        SystemBarsController barsController = (SystemBarsController) barsValue;
                        Boolean darkBoxed = darkTheme;
                        // The bars effect is keyed by the dark flag, so it runs again whenever the
                        // theme switches between light and dark.
                        boolean barsEffectChanged = composer.changedInstance(barsController) | composer.changed(darkTheme)
                                | composer.changedInstance(window);
                        Object barsEffect = composer.rememberedValue();
                        if (barsEffectChanged || barsEffect == empty) {
                            barsEffect = new EffectLambda(barsController, darkTheme, window, null);
                            composer.updateRememberedValue(barsEffect);
                        }
                        Effects.LaunchEffect(composer, (SuspendFunction2) barsEffect, darkBoxed);
                        // The theme wraps the remembered main content, which captures the
                        // activity, the file, the active and foreground flags, the suppression
                        // state and the message.
                        AppThemes.AppTheme(darkTheme, false, ComposableHelper.rememberLambda(1601981870,
                                new MainContent(activity, file, active, foreground, suppressed, message, (byte) 0), composer), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 18:
                {
                    CompletionSignal signal = (CompletionSignal) first;
                    ClientHolder client = (ClientHolder) second;
                    Void ignored = (Void) p1;
                    Throwable error = (Throwable) p2;
                    MqttManager manager = MqttManager.INSTANCE;
                    // Completion callback for an MQTT disconnect. The signal fails only if the
                    // client is still not DISCONNECTED: with the reported error, or with an
                    // IllegalStateException when no error was given. Once the client is
                    // disconnected, any reported error is dropped and the signal completes with
                    // null.
                    if (client.state() != ConnectionState.DISCONNECTED) {
                        if (error == null) {
                            failure = new IllegalStateException("MQTT disconnect completed while the client is still connected.");
                            result = failure;
                        } else {
                            failure = error;
                            result = failure;
                        }
                    }
                    manager.complete(signal, failure);
                    return unit;
                }
            case 19:
                {
                    String topic = (String) first;
                    HaDiscoveryTopics topics = (HaDiscoveryTopics) second;
                    DeliveryQos delivery = (DeliveryQos) p1;
                    String payload = (String) p2;
                    MqttManager manager = MqttManager.INSTANCE;
                    delivery.getClass();
                    payload.getClass();
                    // Messages already marked as handled are ignored. Otherwise the topic is
                    // compared with the primary, secondary and options topics in that order, the
                    // first match wins, and any other topic is ignored.
                    if (!((MessageHandle) delivery).handled) {
                        if (Util.areEqual(topic, topics.primaryTopic)) {
                            MqttManager.onPrimaryMessage(delivery, payload);
                        } else if (Util.areEqual(topic, topics.secondaryTopic)) {
                            MqttManager.onSecondaryMessage(delivery, payload);
                        } else if (Util.areEqual(topic, topics.optionsTopic)) {
                            MqttManager.onOptionsMessage(delivery, payload, topics);
                        }
                    }
                    return unit;
                }
            case 20:
                {
                    SectionSpec spec = (SectionSpec) first;
                    ButtonShape content = (ButtonShape) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    StateHelpers.Section(spec, content, composer, ComposeInternals.updateChangedFlags(1));
                    return unit;
                }
            case 21:
                {
                    ButtonShape firstSlot = (ButtonShape) first;
                    ButtonShape secondSlot = (ButtonShape) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ComposeKeys.TwoSlotLayout(firstSlot, secondSlot, composer, ComposeInternals.updateChangedFlags(55));
                    return unit;
                }
            case 22:
                {
                    Action onBack = (Action) second;
                    NavController navController = (NavController) first;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The back action is rebuilt when the onBack callback or the NavController
                    // instance changes.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        boolean invalid = composer.changed(onBack) | composer.changedInstance(navController);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new NavigateBackAction(onBack, navController, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtons.IconButtonItem((Action) remembered, null, false, null, null, ComposeHelpers.iconContent, composer,
                                1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    ContentBlockingController controller = (ContentBlockingController) second;
                    NavController navController = (NavController) first;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // The controller screen receives a remembered content lambda that captures
                        // the NavController.
                        ControllerScreens.ControllerContent(controller,
                                ComposableHelper.rememberLambda(-1722317119, new ScreenContent(navController, (byte) 19), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Arrangement arrangement = (Arrangement) first;
                    Drawable drawable = (Drawable) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    arrangement.DrawableIcon(drawable, composer, ComposeInternals.updateChangedFlags(49));
                    return unit;
                }
            case 25:
                {
                    MenuScreenModel model = (MenuScreenModel) first;
                    CommandScope commandScope = (CommandScope) second;
                    ContextMenuScope menuScope = (ContextMenuScope) p1;
                    Context context = (Context) p2;
                    // The menu is shown from the model's visibility flag, the selected item's link
                    // (null when nothing is selected) and the last tap position.
                    boolean menuVisible = (Boolean) model.menuVisible.getValue();
                    MenuItem selected = model.selectedItem();
                    String link = selected != null ? selected.link : null;
                    PackedOffset tapPosition = model.lastTapPosition;
                    if (tapPosition != null) {
                        // The packed tap position holds x in the high 32 bits and y in the low 32
                        // bits. At density 2, x 120 px and y 300 px become 60 dp and 150 dp.
                        // Without a tap position, the menu offset stays null.
                        long packed = tapPosition.packed;
                        DensityHolder density = model.density;
                        // Converts the tap position from pixels to dp
                        long dpOffset = LayoutUtils.packFloats(density.toDp((int) (packed >> 32)), density.toDp((int) (packed & 0xffffffffL)));
                        menuOffset = new PackedOffset(dpOffset);
                        result = menuOffset;
                    }
                    ContextMenus.show(menuScope, context, menuVisible, link, menuOffset, model.menuItems,
                            new MenuSelectionHandler(model, commandScope, context, (byte) 6));
                    return unit;
                }
            case 26:
                {
                    ConfigSource source = (ConfigSource) first;
                    Context context = (Context) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String sourceName = source.displayName();
                        VersionInfo versionInfo = VersionTexts.info;
                        // The label is a formatted string resource filled with the source's
                        // display name and a version description for this context.
                        TextComposables.Label(StateHelpers.asText(RangeUtils.formattedStringResource(2131625063,
                                new Object[]{sourceName, VersionTexts.describe(context)}, composer)), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Context context = (Context) first;
                    MutableState state = (MutableState) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // The action is rebuilt only when a different Context instance arrives; a
                        // change of state alone reuses the old action.
                        boolean invalid = composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ContextAction(context, state, (byte) 11);
                            composer.updateRememberedValue(remembered);
                        }
                        TextButtons.TextButtonItem((Action) remembered, null, false, null, null, null, ActionBarKt.buttonContent, composer,
                                805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Sender sender = (Sender) first;
                    Action action = (Action) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Updaters.SenderRow(sender, action, composer, ComposeInternals.updateChangedFlags(9));
                    return unit;
                }
            default:
                {
                    NavController navController = (NavController) first;
                    Exception exception = (Exception) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Every kind outside 0 to 28 lands here and shows the error screen for the
                    // captured NavController and exception.
                    ErrorScreens.ErrorContent(navController, exception, composer, ComposeInternals.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * The argument order differs from the other constructors: second comes first, and first must
     * be a NavController.
     */
    public ComposeContentFactory(Object second, NavController first, byte kind) {
        $kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * General constructor that takes both captured values in field order.
     */
    public ComposeContentFactory(Object first, Object second, byte kind) {
        $kind = kind;
        this.first = first;
        this.second = second;
    }
}
