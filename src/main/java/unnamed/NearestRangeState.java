package unnamed;

/** The window of indices around the first visible item whose keys are looked up (LazyLayoutNearestRangeState). */
public final class NearestRangeState {
    /** The first visible index the window was last built for. */
    public int lastFirstVisibleItem = -1;
    /** The window as an IndexRange. */
    public final MutableState rangeState = (MutableState) Bits.mutableStateOf(IndexRange.EMPTY);
}
