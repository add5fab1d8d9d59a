package unnamed;

/**
 * The text a field's edit commands change (EditingBuffer): the text with its selection and the
 * composition range (-1 when nothing is being composed). text and document are the same live
 * buffer.
 */
public final class TextEditBuffer {
    public final StringBuilder text;
    public final StringBuilder document;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public TextEditBuffer(String initial, int selectionStart, int selectionEnd) {
        this.text = new StringBuilder(initial);
        this.document = text;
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
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        text.delete(from, to);
        selectionStart = shift(selectionStart, from, to);
        selectionEnd = shift(selectionEnd, from, to);
        if (compositionStart >= 0) {
            int newStart = shift(compositionStart, from, to);
            int newEnd = shift(compositionEnd, from, to);
            if (newStart == newEnd) {
                compositionStart = -1;
                compositionEnd = -1;
            } else {
                compositionStart = newStart;
                compositionEnd = newEnd;
            }
        }
    }

    private static int shift(int offset, int from, int to) {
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
