/*
 * Holds the view and the filter through weak references, so a pending callback keeps neither
 * alive. onInitialized processes the whole text and sets it back only when processing returned a
 * different object.
 */
package unnamed;

import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Told when emoji support has loaded after an EmojiInputFilter saw text too early: reprocesses
 * the view's text if the filter is still installed on it (emoji2's InputFilter InitCallbackImpl).
 */
public final class EmojiInitCallback extends InitCallback {
    public final WeakReference<TextView> viewRef;
    public final WeakReference<EmojiInputFilter> filterRef;

    public EmojiInitCallback(TextView textView, EmojiInputFilter filter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public void onInitialized() {
        TextView textView = viewRef.get();
        EmojiInputFilter filter = filterRef.get();
        // Stops if either object was collected or the view is not attached to a window.
        if (textView == null || filter == null || !textView.isAttachedToWindow()) {
            return;
        }
        boolean installed = false;
        // Filters are compared by identity, so an equal but separate filter instance does not
        // count as installed.
        for (android.text.InputFilter f : textView.getFilters()) {
            if (f == filter) {
                installed = true;
                break;
            }
        }
        if (!installed) {
            return;
        }
        CharSequence text = textView.getText();
        CharSequence result = EmojiCompatHolder.get().process(0, text.length(), 0, text);
        // An identical result object means nothing changed, so setText is skipped and the cursor
        // is not touched.
        if (text == result) {
            return;
        }
        // The selection is read from the processed text before setText and reapplied afterwards. A
        // -1 from text without a selection skips the restore.
        int start = Selection.getSelectionStart(result);
        int end = Selection.getSelectionEnd(result);
        textView.setText(result);
        if (result instanceof Spannable && start >= 0 && end >= 0) {
            Selection.setSelection((Spannable) result, start, end);
        }
    }
}
