/*
 * A TextWatcher that runs EmojiManager over newly inserted text in its EditText. When the
 * manager's load state is 1, the changed range is processed at once. When the state is 0 or 3, a
 * lazily created ShowKeyboardRunnable is registered with the manager instead. restoreSelection
 * reprocesses the whole text for state 1 and then puts the previous selection back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {

    public boolean enabled;
    public ShowKeyboardRunnable spanWatcher;
    public final EditText editText;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /**
     * Acts only when loadState is 1 and the EditText is non-null and attached to a window. The
     * selection is read before processing, so it can be restored afterwards.
     */
    public static void restoreSelection(EditText editText, int loadState) {
        if (loadState == 1 && editText != null) {
            boolean attached = editText.isAttachedToWindow();
            if (!attached) {
                return;
            }
            Editable editable = editText.getEditableText();
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            EmojiManager mgr = EmojiManager.getInstance();
            int len;
            // A null editable gives an empty range, 0 to 0.
            if (editable == null) {
                len = 0;
            } else {
                mgr.getClass();
                len = editable.length();
            }
            mgr.process(0, len, 0, editable);
            // When both ends are negative, no selection is set. When only one is negative, the
            // caret goes to the other; for example, start -1 and end 5 give a caret at 5.
            if (start < 0) {
                if (end >= 0) {
                    Selection.setSelection(editable, end);
                }
            } else if (end < 0) {
                Selection.setSelection(editable, start);
            } else {
                Selection.setSelection(editable, start, end);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText editText = this.editText;
        // Skips edit mode, a disabled watcher, an unconfigured manager and non-Spannable text. It
        // also skips changes where before > count, so pure deletions and shrinking replacements
        // are not processed.
        if (!editText.isInEditMode() && this.enabled && EmojiManager.isConfigured() && before <= count && (s instanceof Spannable)) {
            EmojiManager mgr = EmojiManager.getInstance();
            int state = mgr.getLoadState();
            switch (state) {
                case 1:
                    Spannable spannable = (Spannable) s;
                    // The range covers only the inserted characters; for example, 2 characters
                    // inserted at 3 give 3 to 5.
                    int end = start + count;
                    EmojiManager.getInstance().process(start, end, 0, spannable);
                    return;
                case 0:
                case 3:
                    EmojiManager mgr2 = EmojiManager.getInstance();
                    ShowKeyboardRunnable spanWatcher = this.spanWatcher;
                    // The runnable is created once and reused, so every later registration passes
                    // the same instance.
                    if (spanWatcher == null) {
                        ShowKeyboardRunnable created = new ShowKeyboardRunnable(editText);
                        spanWatcher = created;
                        this.spanWatcher = created;
                    }
                    mgr2.registerWatcher(spanWatcher);
                    break;
                // Any other load state does nothing.
                default:
                    return;
            }
        }
    }
}
