/*
 * Routes emoji-related TextView calls to an EmojiTextViewSupport, but only once EmojiManager
 * reports it is configured. Before that point, filters pass through unchanged and state changes
 * are ignored. The enabled flag is only stored on the support object.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiTextViewHelperWrapper extends ComposableHelper {

    public final EmojiTextViewSupport textView;

    public EmojiTextViewHelperWrapper(TextView textView) {
        this.textView = new EmojiTextViewSupport(textView);
    }

    @Override // unnamed.ComposableHelper
    public final void onStateChanged(boolean enabled) {
        // State changes that arrive before configuration are lost, not queued.
        if (EmojiManager.isConfigured()) {
            this.textView.onStateChanged(enabled);
        }
    }

    @Override // unnamed.ComposableHelper
    public final void setEnabled(boolean enabled) {
        if (EmojiManager.isConfigured()) {
            this.textView.setEnabled(enabled);
        } else {
            // only remembered until emoji support is ready
            this.textView.transformationEnabled = enabled;
        }
    }

    @Override // unnamed.ComposableHelper
    public final InputFilter[] applyFilters(InputFilter[] filters) {
        // Returns the caller's own array untouched when emoji support is not configured.
        return !EmojiManager.isConfigured() ? filters : this.textView.applyFilters(filters);
    }
}
