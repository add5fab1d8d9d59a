/*
 * Handles WebView download requests. When the permission gate allows, a PDF goes to the in-app
 * viewer if settings ask for inline PDFs and the device supports it; everything else starts a
 * regular download reported through the notifier.
 */
package unnamed;

import android.content.Context;
import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    public final DownloadGate permissions;
    public final ConfigSource settings;
    public final Context context;
    public final WebViewConfig downloadManager;
    public final ContentBlockingWebView handler;
    public final DownloadHelper notifier;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // A refused gate drops the request with no fallback or message.
        if (this.permissions.isAllowed()) {
            // All three checks must pass; the settings flag is tested first and the URL and
            // headers last.
            if (this.settings.opensPdfInline() && DeviceChecks.supportsViewer(this.context) && Helpers.isPdfDownload(url, contentDisposition, mimeType)) {
                this.downloadManager.pdfViewer.open(this.handler, url);
            } else {
                StringChecks.startDownload(this.context, this.handler, url, userAgent, contentDisposition, mimeType, this.notifier);
            }

        }
    }

    public DownloadStartListener(DownloadGate permissions, ConfigSource settings, Context context, WebViewConfig downloadManager, ContentBlockingWebView handler, DownloadHelper notifier) {
        super();
        this.permissions = permissions;
        this.settings = settings;
        this.context = context;
        this.downloadManager = downloadManager;
        this.handler = handler;
        this.notifier = notifier;
    }
}
