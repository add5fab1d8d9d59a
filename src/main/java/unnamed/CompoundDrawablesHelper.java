/*
 * Reads drawableTint and drawableTintMode for a TextView and tints its compound drawables with
 * them. The setters only store values; the new tint shows once applyTint runs.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view's compound-drawable tint (the part of appcompat's AppCompatTextHelper that tints drawables). */
public final class CompoundDrawablesHelper extends WidgetTintHelper {
    private static final int[] ATTRS = {android.R.attr.drawableTint, android.R.attr.drawableTintMode};

    public final TextView view;

    public CompoundDrawablesHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        readTint(view, attrs, ATTRS, defStyleAttr);
        applyTint();
    }

    public ColorStateList getTintList() {
        return tintList;
    }

    public PorterDuff.Mode getTintMode() {
        return tintMode;
    }

    public void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
    }

    /** Tints the four compound drawables and the relative start and end ones with the tint set. */
    public void applyTint() {
        // Returns only when both are null. If just one is set, the other reaches WidgetTints.tint
        // as null.
        if (tintList == null && tintMode == null) {
            return;
        }
        // Read once, and every drawable is tinted for this same state.
        int[] state = view.getDrawableState();
        // getCompoundDrawables gives left, top, right and bottom. Empty slots are null and
        // skipped.
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                WidgetTints.tint(drawable, tintList, tintMode, state);
            }
        }
        // getCompoundDrawablesRelative gives start, top, end and bottom, and is tinted the same
        // way.
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                WidgetTints.tint(drawable, tintList, tintMode, state);
            }
        }
    }
}
