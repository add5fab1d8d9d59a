/*
 * Keeps the item keys and the layout size from the last measure pass of a lazy layout that was not
 * a lookahead. It also reports that no extra size is needed for items leaving the layout. Each
 * real pass replaces the key set wholesale, so the set matches that pass's positioned items.
 */
package androidx.compose.foundation.lazy.layout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.KeyIndexMap;
import unnamed.MeasuredItemFactory;
import unnamed.MeasuredListItem;

/**
 * A lazy list's item animator (LazyLayoutItemAnimator) as the stand-in renderer keeps it: it
 * tracks which keys are laid out, and since nothing animates, no disappearing item needs room.
 */
public final class b {
    private final Set<Object> activeKeys = new HashSet<>();
    private int layoutWidth;
    private int layoutHeight;

    /** onMeasured: records the positioned items of a pass that is not a lookahead. */
    public void b(int layoutWidth, int layoutHeight, List positionedItems, KeyIndexMap keyIndexMap, MeasuredItemFactory itemFactory,
                  boolean isLookingAhead, boolean hasLookaheadOccurred, int layoutMinOffset, int layoutMaxOffset) {
        // Lookahead passes leave the size and the key set exactly as the previous real pass left
        // them.
        if (isLookingAhead) {
            return;
        }
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        // Clearing first drops the keys of items no longer positioned. Items that share a key
        // collapse into one set entry.
        activeKeys.clear();
        for (Object item : positionedItems) {
            activeKeys.add(((MeasuredListItem) item).key);
        }
    }

    /** minSizeToFitDisappearingItems, packed (width high, height low): zero, as no item is animating out. */
    public long a() {
        return 0L;
    }
}
