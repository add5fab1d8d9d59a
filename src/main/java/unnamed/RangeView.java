/*
 * Holds an iterable and two bounds exactly as passed to the constructor, without checking start
 * against end; nothing changes them afterwards.
 */
package unnamed;

/** The items of a sequence from start (inclusive) to end (exclusive), as SourceIterator walks them. */
public final class RangeView {
    public final Iterable items;
    public final int start;
    public final int end;

    public RangeView(Iterable items, int start, int end) {
        this.items = items;
        this.start = start;
        this.end = end;
    }
}
