/*
 * The constructor picks the delegate once: EmojiTextViewSupport when EmojiCompat is expected to be
 * ready, EmojiTextViewHelperWrapper otherwise. Because delegate is final, the choice never
 * changes.
 */
package unnamed;

import android.widget.TextView;

/**
 * emoji2's EmojiTextViewHelper: the emoji transformation and input filter of one text view, through a helper
 * that skips its work until EmojiCompat is configured unless it is expected to be already.
 */
public final class EmojiFilterHelper {
    public final ComposableHelper delegate;

    public EmojiFilterHelper(TextView textView, boolean expectInitializedEmojiCompat) {
        this.delegate = expectInitializedEmojiCompat ? new EmojiTextViewSupport(textView) : new EmojiTextViewHelperWrapper(textView);
    }
}
