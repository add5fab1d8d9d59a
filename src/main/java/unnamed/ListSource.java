/*
 * Wraps a list so it can be traversed as a sequence. Iteration uses the list's own iterator, so a
 * later change to the list shows up in a later traversal.
 */
package unnamed;

/** A sequence over a list's elements in order (Kotlin's asSequence); kind 0 is the only form used. */
public final class ListSource implements Traversable {
    public final java.util.List items;
    public final byte kind;

    public ListSource(java.util.List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public java.util.Iterator iterator() {
        return items.iterator();
    }
}
