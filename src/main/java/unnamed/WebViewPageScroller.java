/*
 * When run, copies the Boolean in stateValue into showDownloadButton and then moves the WebView:
 * mode 0 jumps to the bottom of the page, and any other mode jumps to the top.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewPageScroller implements Action
{
    public final byte mode;
    public final WebView webView;
    public final MutableState stateValue;
    public final MutableState showDownloadButton;

    public WebViewPageScroller(WebView webView, MutableState stateValue, MutableState showDownloadButton, byte tag)
    {
        this.mode = tag;
        this.webView = webView;
        this.stateValue = stateValue;
        this.showDownloadButton = showDownloadButton;
    }

    @Override public final Object run()
    {
        WebView webView = this.webView;
        FetchStateHolder stateFlow = this.stateValue;
        MutableState showDownloadButton = this.showDownloadButton;
        Unit unit = Unit.INSTANCE;
        switch (this.mode)
        {
            case 0:
                Object obj = stateFlow.getValue();
                ((Boolean)obj).booleanValue();
                showDownloadButton.setValue((Boolean)obj);
                // With true, pageDown jumps to the bottom instead of scrolling by one page; pageUp
                // with true likewise jumps to the top.
                webView.pageDown(true);
                return unit;
            default:
                obj = stateFlow.getValue();
                ((Boolean)obj).booleanValue();
                showDownloadButton.setValue((Boolean)obj);
                webView.pageUp(true);
                return unit;
        }
    }
}
