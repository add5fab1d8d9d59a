/*
 * Keeps prefetch bookkeeping in public mutable fields: a vector of handles plus a pager's pages,
 * sizes and deadline, all empty or zero until callers fill them.
 */
package unnamed;

/** A lazy list's prefetch state: the pending PrefetchRequests, in handles. */
public final class PrefetchState implements InitMarker {
    public final ObjectVector handles = new ObjectVector();

    /** As a pager's layout: the pages laid out (PageItems), their size and spacing, and the prefetch deadline. */
    public final java.util.List pages = new java.util.ArrayList();
    public int pageSize;
    public int pageSpacing;
    public long deadline;
}
