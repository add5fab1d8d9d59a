/*
 * Keeps a text view and one emoji filter helper built for it, and forwards the all-caps state and
 * the on/off switch to that helper's delegate.
 */
package unnamed;

import android.util.AttributeSet;
import android.widget.TextView;

/** An AppCompat text widget's emoji support (appcompat's AppCompatEmojiTextHelper), on by default. */
public final class EmojiTextViewHelper {
    public final TextView view;
    public final EmojiFilterHelper filterHelper;

    public EmojiTextViewHelper(TextView view) {
        this.view = view;
        // The helper is created once per view, so every later call reaches the same delegate.
        this.filterHelper = new EmojiFilterHelper(view, false);
    }

    /** The emojiCompatEnabled attribute is AppCompat's, which this app's resources lack: it stays at its default, on. */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        setEnabled(true);
    }

    public void setAllCaps(boolean allCaps) {
        // The all-caps flag goes to the delegate's onStateChanged.
        filterHelper.delegate.onStateChanged(allCaps);
    }

    public void setEnabled(boolean enabled) {
        filterHelper.delegate.setEnabled(enabled);
    }
}
