/*
 * A text span that applies a PaintStyle to the TextPaint used for drawing. A fill style sets FILL;
 * a stroke style sets STROKE along with its width, miter, join and cap; any other style fails
 * through throwUnsupported.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
  public final PaintStyle style;

  /**
   * Creates a [CharacterStyle] from the given [PaintStyle].
   */
  public PaintStyleSpan(PaintStyle style) {
    this.style = style;
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    // A null paint is ignored, and the method returns without changes.
    if (textPaint == null)
      return;
    if (CoreUtils.objectEquals(this.style, FillStyle.INSTANCE)) {

      textPaint.setStyle(android.graphics.Paint.Style.FILL);

    } else {
      if (this.style instanceof StrokeStyle) {
        StrokeStyle stroke = (StrokeStyle)this.style;

        textPaint.setStyle(android.graphics.Paint.Style.STROKE);

        textPaint.setStrokeWidth(stroke.width);
        textPaint.setStrokeMiter(stroke.miter);
        android.graphics.Paint.Join join;
        // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back to MITER.
        switch(stroke.join) {
          case 0:
            join = android.graphics.Paint.Join.MITER;
            break;
          case 1:
            join = android.graphics.Paint.Join.ROUND;
            break;
          case 2:
            join = android.graphics.Paint.Join.BEVEL;
            break;
          default:
            join = android.graphics.Paint.Join.MITER;
        }

        textPaint.setStrokeJoin(join);
        android.graphics.Paint.Cap cap;
        // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to BUTT.
        switch(stroke.cap) {
          case 0:
            cap = android.graphics.Paint.Cap.BUTT;
            break;
          case 1:
            cap = android.graphics.Paint.Cap.ROUND;
            break;
          case 2:
            cap = android.graphics.Paint.Cap.SQUARE;
            break;
          default:
            cap = android.graphics.Paint.Cap.BUTT;
        }

        textPaint.setStrokeCap(cap);
        // Any path effect already on the paint is removed for stroked text.
        textPaint.setPathEffect(null);
      } else {
        Failures.throwUnsupported();
      }
    }
  }
}
