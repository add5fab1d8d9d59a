/*
 * Span that resets the paint's letter spacing on both draw and measure, so text is measured and
 * drawn with the same spacing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Applies a fixed letter spacing, converted to the paint's em units.
 */
public final class LetterSpacingSpan extends MetricAffectingSpan {
  public final float letterSpacing;

  public LetterSpacingSpan(float letterSpacing) {
    this.letterSpacing = letterSpacing;
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    float textSize = textPaint.getTextSize();
    float horizontalScale = textSize * textPaint.getTextScaleX();
    if (horizontalScale == 0.0f) return;

    // Dividing by text size times horizontal scale converts the fixed amount into ems: spacing 2
    // at size 20 and scale 1 gives 0.1. A zero product leaves the paint unchanged instead of
    // dividing by zero.
    textPaint.setLetterSpacing(letterSpacing / horizontalScale);
  }

  @Override
  public final void updateMeasureState(TextPaint textPaint) {
    float textSize = textPaint.getTextSize();
    float horizontalScale = textSize * textPaint.getTextScaleX();
    if (horizontalScale == 0.0f) return;

    textPaint.setLetterSpacing(letterSpacing / horizontalScale);
  }
}
