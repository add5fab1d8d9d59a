/*
 * An element's two neighbours; PersistentOrderedSet.remove never edits one, it replaces it with a
 * new instance.
 */
package unnamed;

/** The links of one element in a linked persistent set (Links): a the previous, b the next, PersistentOrderedSet.END at the ends. */
public final class PersistentSetLinks {
    public final Object a;
    public final Object b;

    public PersistentSetLinks(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
