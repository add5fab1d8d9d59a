/*
 * Reads buttonTint and buttonTintMode through WidgetTintHelper.readTint and applies them to a
 * compound button's drawable. applyTint tints a mutated drawable, matches it to the button's
 * current state and sets it back on the button.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/** A compound button's button tint (appcompat's AppCompatCompoundButtonHelper). */
public final class CompoundButtonHelper extends WidgetTintHelper {
    private static final int[] ATTRS = {android.R.attr.buttonTint, android.R.attr.buttonTintMode};

    public final CompoundButton view;
    /** Set while the tinted drawable goes back to the button, so that setting it does not tint again. */
    public boolean skipNextSetDrawable;

    public CompoundButtonHelper(CompoundButton view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        readTint(view, attrs, ATTRS, defStyleAttr);
        applyTint();
    }

    /** Tints a copy of the button drawable and sets it on the button. */
    public void applyTint() {
        Drawable button = view.getButtonDrawable();
        // Does nothing when there is no drawable or neither tint was read.
        if (button != null && (hasTintList || hasTintMode)) {
            // mutate gives this drawable its own state, so the tint does not reach other drawables
            // loaded from the same resource.
            button = button.mutate();
            if (hasTintList) {
                button.setTintList(tintList);
            }
            if (hasTintMode) {
                button.setTintMode(tintMode);
            }
            if (button.isStateful()) {
                // Without this, a stateful drawable would show its tint for a default state until
                // the button's state next changed.
                button.setState(view.getDrawableState());
            }
            view.setButtonDrawable(button);
        }
    }
}
