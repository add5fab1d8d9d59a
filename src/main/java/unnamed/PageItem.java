/*
 * Immutable value pair; both ints are stored as given, with no range check, and never change
 * afterwards.
 */
package unnamed;

/** A laid-out page of a pager (PageInfo): its index and its offset along the scroll axis. */
public class PageItem {
    public final int index;
    public final int offset;

    public PageItem(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
