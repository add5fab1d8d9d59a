/*
 * applyTo replaces a range of the edit buffer and, when the new text is not empty, marks it as the
 * composition. It then sets the cursor relative to the buffer's cursor after the replacement,
 * clamped to the text. Equality and hashing look only at the plain content and the cursor offset,
 * so annotations do not tell two commands apart.
 */
package unnamed;

/**
 * Sets the text being composed (Compose's SetComposingTextCommand): it replaces the composition,
 * or the selection when nothing is composed, and becomes the new composition unless empty. The
 * cursor moves as for CommitTextCommand.
 */
public class SetComposingTextCommand implements EventCallback {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public SetComposingTextCommand(AnnotatedText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this(new AnnotatedText(text), newCursorPosition);
    }

    /** The cursor after inserting value at the buffer's cursor, held within the text. */
    static int cursorAfter(TextEditBuffer buffer, String value, int newCursorPosition) {
        int cursor = buffer.getCursor();
        // Positive offsets count from the cursor, where 1 means the cursor itself; other offsets
        // count back by the value's length. Example: with cursor 5 and value "ab", offset 1 gives
        // 5, offset 0 gives 3 and offset 3 gives 7, each then clamped to 0 through length.
        int moved = newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - value.length();
        return Math.max(0, Math.min(moved, buffer.length()));
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        String value = text.content;
        int start = buffer.hasComposition() ? buffer.compositionStart : buffer.selectionStart;
        int end = buffer.hasComposition() ? buffer.compositionEnd : buffer.selectionEnd;
        buffer.replace(start, end, value);
        if (!value.isEmpty()) {
            // min handles reversed ranges, so the composition starts at the lower end. An empty
            // value leaves whatever composition replace left behind.
            int from = Math.min(start, end);
            buffer.setComposition(from, from + value.length());
        }
        buffer.setCursor(cursorAfter(buffer, value, newCursorPosition));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SetComposingTextCommand c && text.content.equals(c.text.content) && newCursorPosition == c.newCursorPosition;
    }

    @Override
    public int hashCode() {
        return text.content.hashCode() * 31 + newCursorPosition;
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + text.content + "', newCursorPosition=" + newCursorPosition + ')';
    }
}
