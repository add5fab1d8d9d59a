/*
 * The tint list and mode live in the WidgetTintHelper base; every setter and background change
 * calls applyTint, which pushes them onto the current background. Attribute loading reads
 * backgroundTint and backgroundTintMode through the base and then applies them. Nothing is applied
 * when there is no background or neither value is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** A view's background tint set from code or attributes (appcompat's AppCompatBackgroundHelper). */
public final class BackgroundTintHelper extends WidgetTintHelper {
    private static final int[] ATTRS = {android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};

    public final View view;

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The tint is applied right after reading, so a background set before this call is tinted
        // too.
        readTint(view, attrs, ATTRS, defStyleAttr);
        applyTint();
    }

    /** A new background keeps the tint set from code. */
    public void onSetBackgroundDrawable() {
        applyTint();
    }

    public void onSetBackgroundResource(int resId) {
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
        applyTint();
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        applyTint();
    }

    /** Tints the background with the tint set, in the view's drawable state. */
    public void applyTint() {
        Drawable background = view.getBackground();
        // Either value is enough; e.g. a mode set with no list still calls the tint step, passing
        // a null list.
        if (background != null && (tintList != null || tintMode != null)) {
            WidgetTints.tint(background, tintList, tintMode, view.getDrawableState());
        }
    }
}
