/*
 * Static pass-throughs to two View methods. getStateDescription exists only from API 30, so
 * callers must check the SDK level.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatHelper {
    public static WindowInsets dispatchApplyInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence getStateDescriptionOf(View view) {
        return view.getStateDescription();
    }
}
