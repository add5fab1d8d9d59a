package unnamed;

/** The outcome of making a web view (WebViewSuccess holds the view and what to run when it goes). */
public abstract class WebViewResult {
}
