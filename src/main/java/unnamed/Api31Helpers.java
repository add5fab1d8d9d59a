/*
 * A stateless singleton that reads fontWeightAdjustment from the context's current configuration.
 * The field exists only on API 31 and later, so reading it on older devices fails.
 */
package unnamed;

import android.content.Context;

/** Calls that exist from API 31 on; callers check the SDK level first. */
public final class Api31Helpers {
    public static final Api31Helpers INSTANCE = new Api31Helpers();

    private Api31Helpers() {
    }

    /** The user's font weight adjustment (bold text setting). */
    public int weightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
