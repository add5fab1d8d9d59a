package unnamed;

/**
 * Commits text (Compose's CommitTextCommand): it replaces the composition, or the selection when
 * nothing is composed. newCursorPosition above 0 puts the cursor that many chars minus one after
 * the new text; 0 or below puts it that many chars before the new text's start.
 */
public class CommitTextCommand implements EventCallback {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new AnnotatedText(text), newCursorPosition);
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        String value = text.content;
        if (buffer.hasComposition()) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, value);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, value);
        }
        buffer.setCursor(SetComposingTextCommand.cursorAfter(buffer, value, newCursorPosition));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommitTextCommand c && text.content.equals(c.text.content) && newCursorPosition == c.newCursorPosition;
    }

    @Override
    public int hashCode() {
        return text.content.hashCode() * 31 + newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text.content + "', newCursorPosition=" + newCursorPosition + ')';
    }
}
