/*
 * Wraps a text and a BreakIterator bound to it, answers boundary searches in both directions, and
 * holds an optional typeface.
 */
package unnamed;

import java.text.BreakIterator;

/**
 * A text walked by a break iterator (word or grapheme boundaries). searchForward and searchBackward
 * give the next and the previous boundary, or -1 when there is none.
 */
public class TextDocument {
    public final CharSequence text;
    private final BreakIterator iterator;

    public TextDocument(CharSequence text, BreakIterator iterator) {
        this.text = text;
        this.iterator = iterator;
        // The iterator is bound once to a String copy, so later changes to a mutable CharSequence
        // are not seen by it.
        iterator.setText(text.toString());
    }

    public int searchForward(int offset) {
        // An offset at or past the end has no following boundary; a negative offset is clamped to
        // 0.
        if (offset >= text.length()) {
            return -1;
        }
        int next = iterator.following(Math.max(offset, 0));
        return next == BreakIterator.DONE ? -1 : next;
    }

    public int searchBackward(int offset) {
        // An offset at or before the start has no preceding boundary, and an offset past the end
        // is clamped to the length. Example: on a 5-character text, searchBackward(10) searches
        // from 5.
        if (offset <= 0) {
            return -1;
        }
        int previous = iterator.preceding(Math.min(offset, text.length()));
        return previous == BreakIterator.DONE ? -1 : previous;
    }

    /** The typeface the text is shown in once a font has loaded; null keeps the default. */
    public android.graphics.Typeface typeface;

    public void setTypeface(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
