/*
 * A static registry keyed by request id and held in a ConcurrentHashMap, so the launcher, the
 * views and cancel can reach it from different threads.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;

/** The PDF view requests waiting for their dummy page to start, by request id. */
public final class PendingPdfRequests {
    public static final ConcurrentHashMap<String, PendingRequests> PENDING = new ConcurrentHashMap<>();

    private PendingPdfRequests() {
    }

    /** Whether requestId is still pending and the dummy page URL names that request's PDF. */
    public static boolean matchesRequest(String requestId, String dummyUrl) {
        // A null id, such as a view with no tag set, never matches.
        if (requestId == null) {
            return false;
        }
        PendingRequests pending = PENDING.get(requestId);
        // A cancelled entry fails the check even while it is still mapped. A dummy URL without
        // wk_pdf_url yields null, which never equals the stored URL.
        return pending != null && !pending.cancelled
                && pending.url.equals(Uri.parse(dummyUrl).getQueryParameter("wk_pdf_url"));
    }
}
