/*
 * An immutable pair of neighbouring keys; changing a link means building a new LinkEntry.
 */
package unnamed;

/** The links of one key of an insertion-ordered persistent map: the keys before and after it. */
public final class LinkEntry {
    public final Object previous;
    public final Object next;

    public LinkEntry(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
