package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

/**
 * Calls reach the helper only once emoji support is ready; before that they are dropped or pass
 * through.
 */
public final class EmojiTextViewHelperWrapper extends ArrayToArrayHelper {

    public final EmojiTextViewHelper textView;

    public EmojiTextViewHelperWrapper(TextView textView) {
        this.textView = new EmojiTextViewHelper(textView);
    }

    @Override // unnamed.ArrayToArrayHelper
    public final void applyFlag(boolean enabled) {
        // Before emoji support is ready this flag is discarded, unlike the transformation setting.
        if (EmojiSupport.isReady()) {
            this.textView.applyFlag(enabled);
        }
    }

    @Override // unnamed.ArrayToArrayHelper
    public final void setTransformationEnabled(boolean enabled) {
        if (EmojiSupport.isReady()) {
            this.textView.setTransformationEnabled(enabled);
        } else {
            // only remembered until emoji support is ready
            this.textView.transformationEnabled = enabled;
        }
    }

    @Override // unnamed.ArrayToArrayHelper
    public final InputFilter[] wrapFilters(InputFilter[] filters) {
        // Before emoji support is ready the same array is returned unchanged.
        return !EmojiSupport.isReady() ? filters : this.textView.wrapFilters(filters);
    }
}
