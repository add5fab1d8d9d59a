/*
 * A pass-through to View.requestApplyInsets; the framework then dispatches insets to the view
 * again.
 */
package unnamed;

import android.view.View;

/** Window insets helpers for views. */
public final class ViewInsets {
    private ViewInsets() {
    }

    /** Asks for a new dispatch of window insets to the view. */
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
