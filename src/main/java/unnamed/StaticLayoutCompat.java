/*
 * Configures a StaticLayout.Builder through one static call per setting. Most calls go straight to
 * the builder. Line spacing is split: setLineSpacingExtra records the extra in a weak map keyed by
 * the builder, and setLineSpacingMultiplier takes it back out to make the single (extra,
 * multiplier) call. Callers must set the extra before the multiplier for both to take effect.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * StaticLayout.Builder settings one at a time (Compose's StaticLayoutFactory23). The builder takes
 * line spacing as one (extra, multiplier) pair, so the extra is kept until the multiplier comes.
 */
public final class StaticLayoutCompat {
    /**
     * Keys are held weakly, so a builder that gets an extra but never a multiplier does not stay
     * reachable through this map. The map is synchronized on itself because WeakHashMap is not
     * thread-safe.
     */
    private static final Map<StaticLayout.Builder, Float> SPACING_EXTRA = new WeakHashMap<>();

    private StaticLayoutCompat() {
    }

    public static StaticLayout.Builder obtainBuilder(int end, int width, TextPaint paint, CharSequence text) {
        // The layout covers text from index 0 up to end, so end must not exceed the text's length.
        return StaticLayout.Builder.obtain(text, 0, end, paint, width);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic direction) {
        builder.setTextDirection(direction);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    public static void setEllipsizedWidth(StaticLayout.Builder builder, int width) {
        builder.setEllipsizedWidth(width);
    }

    /** Compose's text has no font padding. */
    public static void applyDefaultSpacing(StaticLayout.Builder builder) {
        builder.setIncludePad(false);
    }

    public static void setLineSpacingExtra(StaticLayout.Builder builder, float extra) {
        synchronized (SPACING_EXTRA) {
            SPACING_EXTRA.put(builder, extra);
        }
        // Applies the extra at once with multiplier 1, so a builder that never gets a multiplier
        // call still has the spacing.
        builder.setLineSpacing(extra, 1.0f);
    }

    public static void setLineSpacingMultiplier(StaticLayout.Builder builder, float multiplier) {
        Float extra;
        synchronized (SPACING_EXTRA) {
            // Removed, not just read, so each stored extra is used once; a second multiplier call
            // without a new extra uses 0. If the multiplier comes first it gets extra 0, and a
            // later extra call resets the multiplier to 1.
            extra = SPACING_EXTRA.remove(builder);
        }
        // Example: extra 4 then multiplier 1.5 ends in setLineSpacing(4, 1.5).
        builder.setLineSpacing(extra != null ? extra : 0.0f, multiplier);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    /** Simple line breaking, no indents. */
    public static void applyDefaultBreaks(StaticLayout.Builder builder) {
        builder.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        // Null arrays clear any left or right indents.
        builder.setIndents(null, null);
    }
}
