/*
 * Wraps a view's autofill id in a SnapshotRef after an SDK check.
 */
package unnamed;

import android.view.View;

/** Autofill helpers for views. */
public final class ViewAutofill {
    private ViewAutofill() {
    }

    /** The view's autofill id wrapped, or null before API 26 where views have none. */
    public static SnapshotRef getAutofillHolder(View view) {
        // getAutofillId was added in API 26, so earlier devices take the null path.
        if (android.os.Build.VERSION.SDK_INT < 26) {
            return null;
        }
        return new SnapshotRef(view.getAutofillId());
    }
}
