/*
 * Holds one static perform that takes an activity and an int mask.
 */
package unnamed;

import android.app.Activity;

/**
 * An action on the activity under the name TaggedFunction kind 13 calls. No caller builds that
 * kind, so what the action is can't be told; it fails if it is ever reached.
 */
public final class ActivityActions {
    private ActivityActions() {
    }

    public static void perform(Activity activity, int mask) {
        throw new IllegalStateException("TaggedFunction kind 13 has no known action");
    }
}
