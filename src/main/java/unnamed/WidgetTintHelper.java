/*
 * Keeps a widget's tint list and mode plus flags recording whether each was supplied; readTint
 * fills them from the view's styled attributes and uses WidgetTints.parseTintMode to turn the raw
 * mode integer into a PorterDuff mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

/** A widget's tint list and mode, set from code or read from its attributes (what appcompat's tint helpers share). */
public abstract class WidgetTintHelper {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    /** Whether a tint list or mode was read or set; a null list set from code counts as set. */
    public boolean hasTintList;
    public boolean hasTintMode;

    /** Reads the tint list (tintAttrs[0]) and mode (tintAttrs[1]) that the view's attributes give. */
    void readTint(View view, AttributeSet attrs, int[] tintAttrs, int defStyleAttr) {
        // Only the attributes in tintAttrs are resolved, so indexes 0 and 1 are positions in that
        // array.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, tintAttrs, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                tintList = a.getColorStateList(0);
                hasTintList = true;
            }
            if (a.hasValue(1)) {
                // An unknown value makes parseTintMode return null, yet hasTintMode is still set
                // to true.
                tintMode = WidgetTints.parseTintMode(a.getInt(1, -1));
                hasTintMode = true;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }
    }
}
