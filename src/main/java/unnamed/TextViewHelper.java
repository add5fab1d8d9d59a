/*
 * Static wrappers over TextView and ICU calls added in API 28. None of them checks the SDK level,
 * so callers must do that first.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.PrecomputedText;
import android.widget.TextView;

/** TextView calls of API 28 and later (TextViewCompat's Api28Impl). */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    /** The view's measuring parameters (getTextMetricsParams). */
    public static PrecomputedText.Params getTextDirectionHeuristic(TextView textView) {
        // Despite the method's name, what it returns is the view's PrecomputedText.Params.
        return textView.getTextMetricsParams();
    }

    /** The locale's digit strings. */
    public static String[] getScripts(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static void setFirstBaselineHeight(TextView textView, int height) {
        // height is in pixels; the view adjusts its top padding so that the first line's baseline
        // sits that far below the view's top.
        textView.setFirstBaselineToTopHeight(height);
    }
}
