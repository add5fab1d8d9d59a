/*
 * A stateless static helper that passes a view straight to ViewInsets.requestApplyInsets.
 */
package unnamed;

import android.view.View;

/** Asks a view to have its window insets applied again (ViewCompat.requestApplyInsets under another name). */
public final class ViewUpdater {
    private ViewUpdater() {
    }

    public static void update(View view) {
        ViewInsets.requestApplyInsets(view);
    }
}
