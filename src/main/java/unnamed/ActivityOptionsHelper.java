/*
 * Adjusts a caller's ActivityOptions in place and returns the same object, so the call can be
 * chained when a PendingIntent is sent.
 */
package unnamed;

import android.app.ActivityOptions;

/** Options for sending a text classification's PendingIntent (API 34+). */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    /** Lets the PendingIntent start its activity from the background. */
    public static ActivityOptions configure(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }
}
