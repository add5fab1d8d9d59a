/*
 * Applies one effect to both drawing and measuring, so text is measured the way it is drawn. Type
 * 0 shifts the baseline by a fraction of the ascent, and any other type adds value to the
 * horizontal skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaleOrSkewSpan extends MetricAffectingSpan {
    public final float value;
    public final byte type;

    public ScaleOrSkewSpan(float value, byte type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        byte element = this.type;
        float value = this.value;
        switch (element) {
            case 0: {

                // ascent() is negative, so a positive value shifts the text up. For example, an
                // ascent of -20 with a value of 0.5 gives ceil(-10.0) = -10, and a product of
                // -10.4 also becomes -10.
                int shift = 0 + (int) (float) Math.ceil(paint.ascent() * value);

                paint.baselineShift += shift;
                return;
            }
            default: {
                paint.setTextSkewX(paint.getTextSkewX() + value);
            }
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        byte i = this.type;
        float value = this.value;
        switch (i) {
            case 0: {
                int shift = 0 + (int) (float) Math.ceil(paint.ascent() * value);

                paint.baselineShift += shift;
                return;
            }
            default: {
                paint.setTextSkewX(paint.getTextSkewX() + value);
            }
        }
    }
}
