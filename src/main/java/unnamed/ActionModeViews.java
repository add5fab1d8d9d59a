/*
 * A helper over the action-mode bar view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Helpers on the action-mode bar view (ActionBarContextView). */
public final class ActionModeViews {
    private ActionModeViews() {
    }

    /** Ends the bar's mode at once (killMode): its item and custom views are dropped. */
    public static void killMode(View actionModeView) {
        // A view that is not a ViewGroup is left alone; for a group every child is removed.
        if (actionModeView instanceof ViewGroup group) {
            group.removeAllViews();
        }
    }
}
