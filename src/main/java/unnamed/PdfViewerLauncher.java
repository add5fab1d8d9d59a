package unnamed;

/** Opens a PDF URL in the app's viewer: the web view config's onPdfUrlRequested, told the view and the URL. */
public final class PdfViewerLauncher {
    public final WebViewConfig config;

    public PdfViewerLauncher(WebViewConfig config) {
        this.config = config;
    }

    public void open(ContentBlockingWebView view, String url) {
        config.onPdfUrlRequested.invoke(view, url);
    }
}
