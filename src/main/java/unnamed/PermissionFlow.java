/*
 * One static helper that answers the request exactly once, by either grant or deny.
 */
package unnamed;

import android.webkit.PermissionRequest;

/** Answers a page's PermissionRequest once the app's own runtime permission was granted. */
public final class PermissionFlow {
    private PermissionFlow() {
    }

    /**
     * Grants the given resources (all the page asked for when null), unless the request was
     * already denied; then clears the host's prompt.
     */
    public static void grantRequest(BoolHolder denied, WebViewHost host, PermissionRequest request, String[] resources) {
        // A set denied flag wins and denies the request even when resources were given.
        if (denied.value) {
            request.deny();
        } else {
            request.grant(resources != null ? resources : request.getResources());
        }
        // A null host is allowed; the prompt is cleared only when a host exists.
        if (host != null) {
            host.clearPending();
        }
    }
}
