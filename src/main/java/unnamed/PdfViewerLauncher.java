/*
 * Every open registers a new random id before it tags the view and posts the task. The posted task
 * therefore finds its request pending unless something cancelled it in between.
 */
package unnamed;

import java.util.UUID;

/**
 * Opens a PDF URL in the app's viewer: the request waits under an id that the view carries in its
 * tag (a load meanwhile cancels it, see ContentBlockingWebView.clearPendingRequest), and
 * BackgroundTask 2, posted to the view, hands it to the web view config's onPdfUrlRequested.
 */
public final class PdfViewerLauncher {
    public final WebViewConfig config;

    public PdfViewerLauncher(WebViewConfig config) {
        this.config = config;
    }

    public void open(ContentBlockingWebView view, String url) {
        String id = UUID.randomUUID().toString();
        PendingPdfRequests.PENDING.put(id, new PendingRequests(url));
        view.setTag(2131296381, id);
        // Checks live membership in PENDING, so once the entry is removed the posted task sees the
        // request as gone.
        TagHolder pending = PendingPdfRequests.PENDING::containsKey;
        view.post(new BackgroundTask(id, config, view, url, pending, (byte) 2));
    }
}
