/*
 * Base of annotated ranges, sorted by their start index.
 */
package unnamed;

/**
 * An annotated range as the sorting code names it (Range is its subclass): index is the range's
 * start, the key that the ranges are ordered by.
 */
public abstract class IndexedItem extends Holder {
    /**
     * The range's start, the sort key.
     */
    public final int index;

    protected IndexedItem(int index) {
        this.index = index;
    }
}
