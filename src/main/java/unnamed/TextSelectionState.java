/*
 * Holds a text and the state carrying its layout, and clamps link ranges to what a layout actually
 * covers.
 */
package unnamed;

/** A text with links (Compose's TextLinkScope): the text and its latest layout. */
public class TextSelectionState {
    public final AnnotatedText text;
    public final ParcelableSnapshotMutableState layoutState;

    public TextSelectionState(AnnotatedText text, ParcelableSnapshotMutableState layoutState) {
        this.text = text;
        this.layoutState = layoutState;
    }

    /** The link's range clamped to the laid-out text, or null when nothing of it is laid out. */
    public static Holder findRange(Holder range, TextLayout2 layout) {
        int length = layout.input.text == null ? 0 : layout.input.text.length();
        // Only the ends are lowered: with length 10, range 8..15 gives 8..10, while 12..15 gives
        // 10..10 and returns null. A null text counts as length 0, so every range returns null.
        int start = Math.min(range.start, length);
        int end = Math.min(range.end, length);
        if (start >= end) {
            return null;
        }
        Holder clamped = new Holder() {
        };
        clamped.value = range.value;
        clamped.start = start;
        clamped.end = end;
        return clamped;
    }
}
