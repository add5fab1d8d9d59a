/*
 * Holds an element's previous and next neighbours as final fields, so a link never changes once it
 * is built.
 */
package unnamed;

/** An element's neighbours in a persistent ordered set's insertion order. */
public final class SetLinks {
    public final Object previous;
    public final Object next;

    public SetLinks(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
