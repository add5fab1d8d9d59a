/*
 * Command that, applied to an edit buffer, sets a selection that is in range and ordered; equal
 * commands compare and hash by start and end.
 */
package unnamed;

/** Sets the selection (Compose's SetSelectionCommand), held within the text and put in order. */
public class SelectionCommand implements EventCallback {
    public final int start;
    public final int end;

    public SelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        // Both ends are clamped to 0..length before ordering: on a 5-character buffer, start 8 and
        // end 2 set the selection to 2..5.
        int from = Math.max(0, Math.min(start, buffer.length()));
        int to = Math.max(0, Math.min(end, buffer.length()));
        buffer.setSelection(Math.min(from, to), Math.max(from, to));
    }

    @Override
    public boolean equals(Object other) {
        // Because of instanceof, a subclass with the same ends compares equal.
        return other instanceof SelectionCommand c && start == c.start && end == c.end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
