/*
 * Holds the four text-measuring parameters together with platform PrecomputedText.Params that
 * match them, when such params are available.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * The parameters text is measured with (PrecomputedTextCompat.Params): paint, direction
 * heuristic, break strategy and hyphenation frequency; from API 28 the platform's params.
 */
public final class TextDirectionHolder {
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final PrecomputedText.Params wrapped;

    /**
     * Copies each field out of existing platform params and keeps the params themselves as
     * wrapped.
     */
    public TextDirectionHolder(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
        this.wrapped = params;
    }

    public TextDirectionHolder(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
        // On SDK 29 or later the four values are built into platform params. On older versions
        // wrapped is null, so check it before use.
        this.wrapped = Build.VERSION.SDK_INT >= 29 ? new PrecomputedText.Params.Builder(paint)
                .setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection).build()
                : null;
    }
}
