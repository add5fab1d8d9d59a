/*
 * Keeps the current LayoutSnapshot in a MutableState, so readers of it see each replacement made
 * by applySnapshot, and keeps scroll bookkeeping in plain fields. Both scroll checks read the
 * snapshot on every call and return false before any snapshot exists.
 */
package unnamed;

/**
 * A lazy list's scroll state (Compose's LazyListState): the last layout, the scroll waiting for the
 * next layout pass, and what a drag may still move.
 */
public class LazyScrollState {
    public final MutableState layoutState;
    public final MutableState remeasureTrigger = Bits.mutableStateOf(UnitResult.INSTANCE);
    public final boolean reversed;
    public float pendingScroll;
    public boolean scrollStarted;
    public LayoutSnapshot previewSnapshot;
    public PendingJob prefetchJob;
    public float lastScrolled;
    /** Animates items as they move (LazyLayoutItemAnimator). */
    public final androidx.compose.foundation.lazy.layout.b itemAnimator = new androidx.compose.foundation.lazy.layout.b();

    public LazyScrollState(LayoutSnapshot initial, boolean reversed) {
        // initial may be null; currentSnapshot then returns null until a layout is applied.
        this.layoutState = Bits.mutableStateOf(initial);
        this.reversed = reversed;
    }

    public LayoutSnapshot currentSnapshot() {
        return (LayoutSnapshot) layoutState.getValue();
    }

    public boolean canScrollBackward() {
        LayoutSnapshot snapshot = currentSnapshot();
        // Backward scrolling is possible unless the list sits at its very top; e.g. index 0 with
        // offset 0 gives false, while index 0 with offset 1 gives true.
        return snapshot != null && (snapshot.firstVisibleIndex > 0 || snapshot.firstVisibleOffset > 0);
    }

    public boolean canScrollForward() {
        LayoutSnapshot snapshot = currentSnapshot();
        // Forward scrolling depends on the room alone; e.g. room 0 gives false even when the first
        // visible index is large.
        return snapshot != null && snapshot.scrollForwardRoom > 0;
    }

    /** Takes a new layout; a layout from a scroll keeps pendingScroll, any other clears it. */
    public void applySnapshot(LayoutSnapshot snapshot, boolean reversed, boolean fromScroll) {
        // A scroll-driven layout keeps the queued scroll; e.g. a pendingScroll of 12.5 survives a
        // scroll layout, while any other layout resets it to 0.
        if (!fromScroll) {
            pendingScroll = 0.0F;
        }
        layoutState.setValue(snapshot);
    }

    /** Records how far the last drag moved. */
    public void afterScroll(float scrolled, LayoutSnapshot snapshot) {
        lastScrolled = scrolled;
    }
}
