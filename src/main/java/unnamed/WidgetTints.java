/*
 * Converts tint mode attribute integers to PorterDuff modes and applies an optional tint list,
 * mode and drawable state; WidgetTintHelper uses parseTintMode when it reads attributes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Drawable tinting shared by appcompat's widget helpers (DrawableUtils, DrawableCompat). */
public final class WidgetTints {
    private WidgetTints() {
    }

    /** A tintMode attribute's value as a mode (DrawableUtils.parseTintMode); null for an unknown value. */
    public static PorterDuff.Mode parseTintMode(int value) {
        // Only six values map to a mode: for example 5 gives SRC_IN, while -1, the default
        // WidgetTintHelper passes to getInt, returns null.
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return null;
        }
    }

    /** Sets the tint that is given (a null list or mode leaves that part as it is) and the state. */
    public static void tint(Drawable drawable, ColorStateList tintList, PorterDuff.Mode tintMode, int[] state) {
        // Skipping a null list keeps whatever tint the drawable already has instead of clearing
        // it.
        if (tintList != null) {
            drawable.setTintList(tintList);
        }
        if (tintMode != null) {
            drawable.setTintMode(tintMode);
        }
        // Stateless drawables are left untouched, and the state array is passed as given.
        if (drawable.isStateful()) {
            drawable.setState(state);
        }
    }
}
