/*
 * Keeps an editable text with a selection and an optional composition range, and keeps those
 * offsets consistent as text is deleted or replaced. setSelection clamps both ends into [0,
 * length] but does not order them, so a reversed selection stays reversed.
 */
package unnamed;

/**
 * The text a field's edit commands change (EditingBuffer): the text with its selection and the
 * composition range (-1 when nothing is being composed). text and document are the same live
 * buffer.
 */
public final class TextEditBuffer {
    public final StringBuilder text;
    /**
     * Another name for text; writes through either name change the same builder.
     */
    public final StringBuilder document;
    public int selectionStart;
    public int selectionEnd;
    /**
     * -1 in both fields means no composition, and hasComposition checks only the start.
     */
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public TextEditBuffer(String initial, int selectionStart, int selectionEnd) {
        this.text = new StringBuilder(initial);
        this.document = text;
        // Clamping runs after text is set, so out-of-range initial offsets are fitted to the
        // initial string.
        setSelection(selectionStart, selectionEnd);
    }

    public char charAt(int index) {
        return text.charAt(index);
    }

    public void setSelection(int start, int end) {
        int length = text.length();
        selectionStart = Math.max(0, Math.min(start, length));
        selectionEnd = Math.max(0, Math.min(end, length));
    }

    /** Deletes [start, end) and moves the selection and composition with the text after it. */
    public void delete(int start, int end) {
        // Ordering the bounds lets callers pass the range either way round.
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        text.delete(from, to);
        selectionStart = shift(selectionStart, from, to);
        selectionEnd = shift(selectionEnd, from, to);
        if (compositionStart >= 0) {
            int newStart = shift(compositionStart, from, to);
            int newEnd = shift(compositionEnd, from, to);
            // A composition lying wholly inside the deleted range collapses to one point and is
            // dropped. Example: composition [2,5) with delete [1,6) puts both ends at 1, so the
            // composition ends.
            if (newStart == newEnd) {
                compositionStart = -1;
                compositionEnd = -1;
            } else {
                compositionStart = newStart;
                compositionEnd = newEnd;
            }
        }
    }

    public int length() {
        return text.length();
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    /** Marks [start, end) as the text being composed. */
    public void setComposition(int start, int end) {
        int length = text.length();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("composition (" + start + ", " + end + ") is out of bounds of length " + length);
        }
        // Reversed and empty ranges are rejected; commitComposition is the way to end a
        // composition.
        if (start >= end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        compositionStart = start;
        compositionEnd = end;
    }

    /** Ends the composition, keeping the composed text. */
    public void commitComposition() {
        compositionStart = -1;
        compositionEnd = -1;
    }

    /**
     * Replaces [start, end) with replacement: the cursor goes after the new text and any
     * composition ends.
     */
    public void replace(int start, int end, String replacement) {
        int length = text.length();
        if (start < 0 || start > length || end < 0 || end > length) {
            // Example: on "hello", replace(1, 3, "EY") gives "hEYlo" with the cursor at 1 + 2 = 3.
            throw new IndexOutOfBoundsException("replace (" + start + ", " + end + ") is out of bounds of length " + length);
        }
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        text.replace(from, to, replacement);
        selectionStart = from + replacement.length();
        selectionEnd = selectionStart;
        compositionStart = -1;
        compositionEnd = -1;
    }

    /** The cursor when the selection is collapsed, else -1. */
    public int getCursor() {
        // A non-empty selection has no single cursor, hence -1.
        return selectionStart == selectionEnd ? selectionEnd : -1;
    }

    public void setCursor(int cursor) {
        setSelection(cursor, cursor);
    }

    private static int shift(int offset, int from, int to) {
        // Offsets at or before the deletion start stay put, those at or after its end move left by
        // the deleted length, and those inside land on its start. Example: deleting [2,5) moves 7
        // to 4 and 3 to 2.
        if (offset <= from) {
            return offset;
        }
        return offset >= to ? offset - (to - from) : from;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
