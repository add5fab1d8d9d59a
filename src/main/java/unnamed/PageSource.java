/*
 * Couples an opaque pager state with a page count computed on demand.
 */
package unnamed;

import java.util.function.IntSupplier;

/** A pager's pages: its state (pair, an IntPair) and how many pages there are. */
public final class PageSource {
    public final Object pair;
    private final IntSupplier pageCount;

    public PageSource(Object pair, IntSupplier pageCount) {
        this.pair = pair;
        this.pageCount = pageCount;
    }

    /**
     * Asks the supplier on every call, so the count follows whatever backs it rather than a value
     * fixed at construction.
     */
    public int getCount() {
        return pageCount.getAsInt();
    }
}
