/*
 * ReplacementSpan that draws nothing and takes no width: getSize records the paint's font metrics,
 * sets width and height to 0 and adjusts the line metrics passed in. getBaseline and
 * getFontMetrics work only after getSize has run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public int width;
    public int height;
    public boolean laidOut;
    public Paint.FontMetricsInt fontMetrics;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt == null) {
            Equality.throwUninitialized("fontMetrics");
            throw null;
        }
        return fontMetricsInt;
    }

    public final int getBaseline() {
        if (!this.laidOut) {
            Preconditions3.illegalState("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Set first because getBaseline, called below, throws until laidOut is true.
        this.laidOut = true;
        paint.getTextSize();
        fontMetrics = paint.getFontMetricsInt();
        // Fails for metrics whose descent is not greater than the ascent, for example an ascent of
        // 5 with a descent of 5.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Preconditions3.illegalArgument("Invalid fontMetrics: line height can not be negative.");
        }
        this.width = (int) (float) Math.ceil(0.0d);
        this.height = (int) (float) Math.ceil(0.0d);
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            // With height 0 the ascent is capped at 0, so a positive ascent becomes 0; top and
            // bottom are then widened to cover the adjusted ascent and descent.
            if (fontMetricsInt.ascent > (-getBaseline())) {
                fontMetricsInt.ascent = -getBaseline();
            }
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        if (!this.laidOut) {
            Preconditions3.illegalState("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}
