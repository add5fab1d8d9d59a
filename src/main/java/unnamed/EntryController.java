/*
 * Holds the current range in one field that setValue replaces whole.
 */
package unnamed;

/** A list's nearest-items range as state (LazyListScrollPosition.nearestRangeState). */
public final class EntryController {
    /**
     * volatile, so a range set on one thread is seen by reads on others; it starts as
     * EntrySnapshot(0, 0).
     */
    private volatile EntrySnapshot value = new EntrySnapshot(0, 0);

    public EntrySnapshot getValue() {
        return value;
    }

    public void setValue(EntrySnapshot range) {
        value = range;
    }
}
