/*
 * A leading-margin span that claims no margin width. When the line being drawn is the last line of
 * the layout and has ellipsized characters, it shifts the canvas sideways by the sum of two
 * offsets computed for that line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        // i6 is the start offset of the line being drawn; its line index decides whether this is
        // the last line.
        int lineForOffset = layout.getLineForOffset(i6);
        EllipsisSource ellipsisSource = EllipsisSources.DEFAULT;
        if (lineForOffset == layout.getLineCount() - 1 && layout.getEllipsisCount(lineForOffset) > 0) {
            float fX = Bits.leadingOffset(layout, lineForOffset, paint) + Bits.trailingOffset(layout, lineForOffset, paint);
            // A zero shift leaves the canvas untouched.
            if (fX == 0.0f) {
                return;
            }
            canvas.getClass();
            canvas.translate(fX, 0.0f);
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean z) {
        // Zero width keeps text placement unchanged; only the canvas shift has an effect.
        return 0;
    }
}
