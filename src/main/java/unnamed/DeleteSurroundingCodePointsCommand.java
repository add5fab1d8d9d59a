/*
 * Edit command that deletes a number of code points before the selection start and after the
 * selection end of a TextEditBuffer, counting a surrogate pair as one unit. The constructor passes
 * negative counts to Preconditions3.fail. apply walks outward from each selection edge, turning
 * code-point counts into char lengths, and clamps both lengths to the text. It then removes the
 * text after the selection before the text before it.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements EventCallback, CodePointDeleteCommand {
    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        boolean valid;
        if (lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            valid = true;
        } else {
            valid = false;
        }

        if (!valid) {
            Preconditions3.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }

    }

    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    // surrogate pairs count as one code point on both sides of the selection
    @Override
    public final void apply(TextEditBuffer buffer) {
        int precedingDeletionLength = 0;
        int i;
        int next;
        char beforeSecondChar;
        char beforeFirstChar;
        int followingDeletionLength;
        char afterSecondChar;
        char afterFirstChar;
        // Each pass adds one code point to precedingDeletionLength, a char count measured
        // backwards from selectionStart.
        for(i = 0; i < this.lengthBeforeCursor; ++i) {
            next = precedingDeletionLength + 1;
            // When one char or none is left before the current edge, the whole prefix is taken:
            // for example, selectionStart 1 with lengthBeforeCursor 3 deletes just one char.
            if (buffer.selectionStart <= next) {
                precedingDeletionLength = buffer.selectionStart;
                break;
            }

            // beforeSecondChar is two chars before the current edge and beforeFirstChar is just
            // before it. Example: text "a" plus an emoji pair with selectionStart 3 finds a high
            // then low surrogate at 1 and 2, so one pass deletes 2 chars.
            beforeSecondChar = buffer.charAt(buffer.selectionStart - next - 1);
            beforeFirstChar = buffer.charAt(buffer.selectionStart - 1 - precedingDeletionLength);
            if (Character.isHighSurrogate(beforeSecondChar) && Character.isLowSurrogate(beforeFirstChar)) {
                precedingDeletionLength += 2;
            } else {
                precedingDeletionLength = next;
            }
        }

        followingDeletionLength = 0;

        // Mirrors the backward walk, measuring followingDeletionLength in chars forward from
        // selectionEnd.
        for(i = 0; i < this.lengthAfterCursor; ++i) {
            next = followingDeletionLength + 1;
            // When at most one char is left after the current edge, everything up to the end of
            // the text is taken; for example, selectionEnd at length - 1 gives 1.
            if (buffer.selectionEnd + next >= buffer.text.length()) {
                followingDeletionLength = buffer.text.length() - buffer.selectionEnd;
                break;
            }

            // Here afterSecondChar is the char at the current edge and afterFirstChar the one
            // after it, so a high surrogate followed by a low one adds 2.
            afterSecondChar = buffer.charAt(buffer.selectionEnd + next - 1);
            afterFirstChar = buffer.charAt(buffer.selectionEnd + next);
            if (Character.isHighSurrogate(afterSecondChar) && Character.isLowSurrogate(afterFirstChar)) {
                followingDeletionLength += 2;
            } else {
                followingDeletionLength = next;
            }
        }

        // Deleting after selectionEnd first leaves the text before it where it was, so the
        // preceding range computed from selectionStart still covers the same chars.
        i = buffer.selectionEnd;
        buffer.delete(i, followingDeletionLength + i);
        i = buffer.selectionStart;
        buffer.delete(i - precedingDeletionLength, i);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares; for example, counts (2, 3) give 2 *
        // 31 + 3 = 65.
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        } else {
            DeleteSurroundingCodePointsCommand command = (DeleteSurroundingCodePointsCommand)other;
            if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
                return false;
            } else {
                return this.lengthAfterCursor == command.lengthAfterCursor;
            }
        }
    }
}
