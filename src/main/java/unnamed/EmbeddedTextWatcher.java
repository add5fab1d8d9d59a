/*
 * Forwards the call unchanged, with the arguments in the same order, so both names share one
 * behaviour.
 */
package unnamed;

import android.widget.EditText;

/** EmojiTextWatcher's statics under the name the keyboard callback calls. */
public final class EmbeddedTextWatcher {
    private EmbeddedTextWatcher() {
    }

    /** Reprocesses the field's emoji once loading succeeded (see EmojiTextWatcher.restoreSelection). */
    public static void restoreSelection(EditText editText, int loadState) {
        // The load state is passed through as given.
        EmojiTextWatcher.restoreSelection(editText, loadState);
    }
}
