/*
 * Decides on each edit, from EmojiCompatHolder's load state, whether to process the text, return
 * it unchanged or wait for loading. In state 1 the edited slice is processed. In states 0 and 3 a
 * callback, created once and kept in watcher, is registered and the text passes through. Every
 * other state returns the source as it is.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Input filter that runs typed or pasted text through EmojiCompatHolder once it has loaded.
 */
public final class EmojiInputFilter implements InputFilter {

    public final TextView textView;

    /**
     * Created on first need and reused; it is registered again on every filter call made in state
     * 0 or 3.
     */
    public EmojiInitCallback watcher;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        TextView textView = this.textView;
        // In the layout editor the input is returned untouched.
        if (textView.isInEditMode()) {
            return source;
        }
        int loadState = EmojiCompatHolder.get().getLoadState();
        if (loadState != 0) {
            if (loadState == 1) {
                // Processing is skipped only when the destination is empty, both dest indices are
                // zero and the source is the view's own text object, as on replacing the whole
                // text.
                if (dend != 0 || dstart != 0 || dest.length() != 0 || source != textView.getText()) {
                    if (source == null) {
                        return source;
                    }
                    // Only the start..end slice is processed; for example, start 2 and end 5 on
                    // "abcdefg" process "cde".
                    boolean partial = start != 0 || end != source.length();
                    CharSequence subSequence = source;
                    if (partial) {
                        subSequence = source.subSequence(start, end);
                    }
                    return EmojiCompatHolder.get().process(0, subSequence.length(), 0, subSequence);
                }
                return source;
            } else if (loadState != 3) {
                return source;
            }
        }
        EmojiCompatHolder compat = EmojiCompatHolder.get();
        EmojiInitCallback callback = this.watcher;
        if (callback == null) {
            callback = new EmojiInitCallback(textView, this);
            this.watcher = callback;
        }
        compat.registerInitCallback(callback);
        return source;
    }
}
