package unnamed;

/** The callback handed along when a local media URI is loaded into the WebView (loadMediaIntoWebView). */
public interface WebViewCallback {
}
