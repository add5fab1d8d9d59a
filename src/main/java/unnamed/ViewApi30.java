/*
 * A thin wrapper over a View call added in API 30.
 */
package unnamed;

import android.view.View;

/** View calls that exist from API 30. */
public final class ViewApi30 {
    private ViewApi30() {
    }

    /** Marks the view as important for content capture, so the session reports its content. */
    public static void configure(View view) {
        // Only AUTO is raised to YES; a view set explicitly to NO or YES keeps that setting.
        if (view.getImportantForContentCapture() == View.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}
