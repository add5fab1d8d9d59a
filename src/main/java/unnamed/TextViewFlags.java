/*
 * Thin static wrappers that read a view's line-break strategy and hyphenation frequency, getters
 * TextView gained in API 23.
 */
package unnamed;

import android.widget.TextView;

/** TextView calls of API 23 and later (TextViewCompat's Api23Impl). */
public final class TextViewFlags {
    private TextViewFlags() {
    }

    public static int getBreakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }
}
