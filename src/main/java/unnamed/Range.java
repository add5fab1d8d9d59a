/*
 * Text range holder; rangeWithStyle builds a copy with a new value, keeps end, and picks start by
 * the mask.
 */
package unnamed;

/** An annotated range of a text (AnnotatedString.Range) under the name the paragraph code uses; see Holder. */
public class Range extends IndexedItem {
    public Range(int start, int end, Object value) {
        super(start);
        this.start = start;
        this.end = end;
        this.value = value;
    }

    /** range.copy(item = value): the same bounds with another item; mask 14 leaves start, end and tag as they are. */
    public static Range rangeWithStyle(Range range, Object value, int start, int mask) {
        // Bit 2 of mask keeps range.start, otherwise the start argument is used; mask 0 with start
        // 3 gives a range starting at 3.
        return new Range((mask & 2) != 0 ? range.start : start, range.end, value);
    }
}
