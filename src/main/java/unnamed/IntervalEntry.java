/*
 * Holds only the immutable int key that the sorted search compares against.
 */
package unnamed;

/**
 * One entry of a list kept sorted by an int key (an interval list's run, keyed by its start
 * index); ErrorHandler.binarySearchKey finds the entry covering an index.
 */
public class IntervalEntry {
    public final int key;

    public IntervalEntry(int key) {
        this.key = key;
    }
}
