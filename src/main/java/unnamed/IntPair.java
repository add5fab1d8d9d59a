/*
 * Keeps a scroll position as two separate snapshot states, one for the index and one for the
 * offset. It also carries a pager's layout, prefetch slot and direction as plain public fields.
 * getFirstIndex and getOffset unbox the current state values, and first and second return the same
 * values boxed for pair-style callers. scrollTo writes both states, one after the other.
 */
package unnamed;

/**
 * A lazy list's scroll position (LazyListState): the first visible item's index and its scroll
 * offset, both snapshot state so readers recompose. SAVER keeps it as [index, offset].
 */
public final class IntPair {
    public static final StateSaver SAVER = new StateSaver(new ActionDispatcher((byte) 16), new TaggedFunction((byte) 5), (byte) 16);

    private final MutableState firstIndex;
    private final MutableState offset;

    public IntPair(int firstIndex, int offset) {
        this.firstIndex = Bits.mutableStateOf(firstIndex);
        this.offset = Bits.mutableStateOf(offset);
    }

    public int getFirstIndex() {
        // The cast assumes the state holds an Integer, as the constructor stores. A value of
        // another type written through the MutableState would fail here.
        return (Integer) firstIndex.getValue();
    }

    public int getOffset() {
        return (Integer) offset.getValue();
    }

    /** Moves to item index with offset pixels scrolled past its start (scrollToItem). */
    public void scrollTo(int index, int offsetPixels) {
        firstIndex.setValue(index);
        offset.setValue(offsetPixels);
    }

    public Integer first() {
        return getFirstIndex();
    }

    public Integer second() {
        return getOffset();
    }

    // As a pager's state: the latest layout (lazily built), where prefetches go and the scroll direction.
    public LazyValue lazyValue;
    public PrefetchSlot slot;
    public boolean forward;

    /** The latest layout; an empty one before the first. */
    public PrefetchState getState() {
        // With no lazy value, every call builds a fresh empty PrefetchState, so changes made to
        // the returned object are not kept.
        return lazyValue != null ? (PrefetchState) lazyValue.getValue() : new PrefetchState();
    }

    /** The scroll position (LazyListScrollPosition): e is the range of items near the first visible. */
    public final Position e = new Position();

    public static final class Position {
        public final EntryController e = new EntryController();
    }
}
