/*
 * A plain holder fixed at construction. Handlers read origin and resources to decide, then answer
 * through request.
 */
package unnamed;

import android.webkit.PermissionRequest;

/**
 * A page's permission request waiting for an answer: the origin asking, the resources it asked for
 * (PermissionRequest resource names, or the app's geolocation key) and the request to answer.
 */
public class PendingPermission {
    public final String origin;
    /**
     * Entries may mix PermissionRequest names with the app's geolocation key, so match them as
     * plain strings.
     */
    public final String[] resources;
    public final PermissionRequest request;

    public PendingPermission(String origin, String[] resources, PermissionRequest request) {
        this.origin = origin;
        this.resources = resources;
        this.request = request;
    }
}
