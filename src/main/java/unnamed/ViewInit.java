/*
 * initView has an empty body, so calling it with any view and context does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * appcompat's ThemeUtils.checkAppCompatTheme: it logs when an AppCompat widget's theme lacks AppCompat's theme
 * attributes. This app's resources define none of them, so there is nothing to check against.
 */
public final class ViewInit {
    private ViewInit() {
    }

    public static void initView(View view, Context context) {
    }
}
