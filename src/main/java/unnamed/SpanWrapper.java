/*
 * A replacement span holding one emoji's SpanHolder. Both its size and its drawing come from the
 * paint applied to the covered characters, so the emoji takes the width of its own text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Span put over one emoji. Drawing is a plain stand-in: the covered text is measured and drawn
 * with the text's own paint.
 */
public final class SpanWrapper extends ReplacementSpan {
    public final SpanHolder holder;

    public SpanWrapper(SpanHolder holder) {
        this.holder = holder;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Filling fm with the paint's metrics, when the layout asks for them, keeps the line
        // height the same as for unreplaced text.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        // The width is rounded to the nearest pixel, as getSize must return an int.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
