package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view's compound-drawable tint (the part of appcompat's AppCompatTextHelper that tints drawables). */
public final class CompoundDrawablesHelper {
    private static final int[] ATTRS = {android.R.attr.drawableTint, android.R.attr.drawableTintMode};

    public final TextView view;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;

    public CompoundDrawablesHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                tintList = a.getColorStateList(0);
            }
            if (a.hasValue(1)) {
                tintMode = WidgetTints.parseTintMode(a.getInt(1, -1));
            }
        } finally {
            a.recycle();
        }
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
        if (tintList == null && tintMode == null) {
            return;
        }
        int[] state = view.getDrawableState();
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                WidgetTints.tint(drawable, tintList, tintMode, state);
            }
        }
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                WidgetTints.tint(drawable, tintList, tintMode, state);
            }
        }
    }
}
