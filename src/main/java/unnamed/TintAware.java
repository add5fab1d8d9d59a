/*
 * Lets code set the tint list and the tint mode of a view's compound drawables, which are passed
 * as two separate calls.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A view whose compound drawables take a tint set from code (core's TintableCompoundDrawablesView). */
public interface TintAware {
    void setSupportCompoundDrawablesTintList(ColorStateList tintList);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
