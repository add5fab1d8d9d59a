package unnamed;

/**
 * Widens the selection by fixed counts on each side. The counts must be non-negative.
 */
public final class DeleteSurroundingTextCommand implements EventCallback, SurroundingDeleteCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor2, int lengthAfterCursor2) {
        this.lengthBeforeCursor = lengthBeforeCursor2;
        this.lengthAfterCursor = lengthAfterCursor2;
        // Both lengths must be zero or more. Otherwise construction fails with an illegal-argument
        // error.
        boolean condition0 = (this.lengthBeforeCursor < 0 ? 0 : 1) != 0 && (this.lengthAfterCursor < 0 ? 0 : 1) != 0;
        if (!condition0) {
            ArgumentChecks.illegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + DeleteSurroundingTextCommand.this.lengthBeforeCursor + " and " + DeleteSurroundingTextCommand.this.lengthAfterCursor + " respectively.");
        }
    }

    @Override public final void apply(TextEditBuffer buffer) {
        int cursor0 = buffer.selectionEnd;
        int after0 = DeleteSurroundingTextCommand.this.lengthAfterCursor;
        // The end is clamped to the document length. For example, selectionEnd 5, after 3 and a
        // document of length 6 give the end min(8, 6) = 6.
        int end0 = cursor0 + after0;
        // on int overflow the end falls back to the document length
        int end1 = ((cursor0 ^ end0) & (after0 ^ end0)) < 0 ? buffer.document.length() : end0;
        buffer.setSelection(buffer.selectionStart, Math.min(end1, buffer.document.length()));
        int selectionEnd0 = buffer.selectionStart;
        int before0 = DeleteSurroundingTextCommand.this.lengthBeforeCursor;
        // The start is measured back from the selection start, not from the new selection end. For
        // example, selection start 8 and before 2 give start 6, and before 10 gives 0.
        int start0 = selectionEnd0 - before0;
        // on int overflow the start falls back to zero
        buffer.setSelection(Math.max(0, ((before0 ^ selectionEnd0) & (selectionEnd0 ^ start0)) < 0 ? 0 : start0), buffer.selectionEnd);
    }

    @Override public final boolean equals(Object other) {
        if (DeleteSurroundingTextCommand.this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingTextCommand)) return false;
        DeleteSurroundingTextCommand other2 = (DeleteSurroundingTextCommand) other;
        if (DeleteSurroundingTextCommand.this.lengthBeforeCursor != other2.lengthBeforeCursor) return false;
        return DeleteSurroundingTextCommand.this.lengthAfterCursor == other2.lengthAfterCursor;
    }

    @Override public final int hashCode() {
        // Combines both lengths so that commands with swapped counts hash differently.
        return DeleteSurroundingTextCommand.this.lengthAfterCursor + (DeleteSurroundingTextCommand.this.lengthBeforeCursor * 31);
    }

    @Override public final String toString() {
        StringBuilder stringBuilder0 = new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        stringBuilder0.append(DeleteSurroundingTextCommand.this.lengthBeforeCursor);
        stringBuilder0.append(", lengthAfterCursor=");
        String string0 = CollectionsUtil.appendIntAndChar(stringBuilder0, DeleteSurroundingTextCommand.this.lengthAfterCursor, ')');
        return string0;
    }
}
