/*
 * A thin wrapper; call it only on API 29 or later, where View.getContentCaptureSession exists.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** View calls that exist from API 29. */
public final class ViewApi29 {
    private ViewApi29() {
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
