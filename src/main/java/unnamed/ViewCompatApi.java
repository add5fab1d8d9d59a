/*
 * One static pass-through to WindowInsetsHelper, with the view and listener handed on unchanged.
 */
package unnamed;

import android.view.View;

/** ViewCompat entry points under this name. */
public final class ViewCompatApi {
    private ViewCompatApi() {
    }

    /** Sets (or with null clears) the view's compat insets listener. */
    public static void setInsetsListener(View view, ViewInsetsListener listener) {
        WindowInsetsHelper.setWindowInsetsListener(view, listener);
    }
}
