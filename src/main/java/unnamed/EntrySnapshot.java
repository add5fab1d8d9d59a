/*
 * Holds an index range as two ints, stored as given, with no check that first is at most last.
 */
package unnamed;

/** The range of item indices around the first visible item whose keys are looked up (an IntRange). */
public final class EntrySnapshot {
    public final int first;
    public final int last;

    public EntrySnapshot(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
