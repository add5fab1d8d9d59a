package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/** A compound button's button tint (appcompat's AppCompatCompoundButtonHelper). */
public final class CompoundButtonHelper {
    private static final int[] ATTRS = {android.R.attr.buttonTint, android.R.attr.buttonTintMode};

    public final CompoundButton view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    /** Whether a tint list or mode was set; a null list set from code counts as set. */
    public boolean hasTintList;
    public boolean hasTintMode;
    /** Set while the tinted drawable goes back to the button, so that setting it does not tint again. */
    public boolean skipNextSetDrawable;

    public CompoundButtonHelper(CompoundButton view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                tintList = a.getColorStateList(0);
                hasTintList = true;
            }
            if (a.hasValue(1)) {
                tintMode = WidgetTints.parseTintMode(a.getInt(1, -1));
                hasTintMode = true;
            }
        } finally {
            a.recycle();
        }
        applyTint();
    }

    /** Tints a copy of the button drawable and sets it on the button. */
    public void applyTint() {
        Drawable button = view.getButtonDrawable();
        if (button != null && (hasTintList || hasTintMode)) {
            button = button.mutate();
            if (hasTintList) {
                button.setTintList(tintList);
            }
            if (hasTintMode) {
                button.setTintMode(tintMode);
            }
            if (button.isStateful()) {
                button.setState(view.getDrawableState());
            }
            view.setButtonDrawable(button);
        }
    }
}
