/*
 * Answers line-end queries over an Android Layout.
 */
package unnamed;

import android.text.Layout;

/** An Android text layout with the line queries the text code asks of it (Compose's TextLayout). */
public final class TextLayoutWrapper {
    public final Layout layout;

    public TextLayoutWrapper(Layout layout) {
        this.layout = layout;
    }

    /** The end offset of a line; an ellipsized line counts up to the end of the text. */
    public int lineEndOffset(int line) {
        // An ellipsized line reports the whole text's length, so characters hidden behind the
        // ellipsis count as part of that line.
        if (layout.getEllipsisCount(line) > 0) {
            return layout.getText().length();
        }
        return layout.getLineEnd(line);
    }
}
