/*
 * Applies one typeface to the paint for both measuring and drawing.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** A span that sets its text's typeface (Compose's TypefaceSpan); kind is the span's variant (1: typeface). */
public final class TypefaceSpanImpl extends MetricAffectingSpan {
    private final Typeface typeface;
    private final byte kind;

    public TypefaceSpanImpl(Typeface typeface, byte kind) {
        this.typeface = typeface;
        this.kind = kind;
    }

    /**
     * Setting the typeface in both methods keeps measured widths in line with what is drawn.
     */
    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
