/*
 * Settles a pending web permission prompt in one static call. A shared denied flag overrides any
 * later grant, and the host's pending prompt is cleared whatever the answer.
 */
package unnamed;

import android.webkit.PermissionRequest;

/** Ends a pending web permission prompt with the user's answer. */
public final class PermissionPrompts {
    private PermissionPrompts() {
    }

    /**
     * Grants the pending request's resources when granted and not already denied, denies it
     * otherwise (and marks it denied), then clears the host's prompt.
     */
    public static void finishRequest(BoolHolder denied, WebViewHost host, PendingPermission permission, boolean granted) {
        PermissionRequest request = permission.request;
        // Once denied.value is set, every later call through the same holder denies, even when
        // granted is true.
        if (granted && !denied.value) {
            if (request != null) {
                request.grant(permission.resources);
            }
        } else {
            denied.value = true;
            if (request != null) {
                request.deny();
            }
        }
        // A null host only skips the clear; the request is still answered.
        if (host != null) {
            host.clearPending();
        }
    }
}
