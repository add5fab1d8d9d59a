/*
 * Gives the swipe layout a second class name; the constructor only hands the context on to the
 * parent.
 */
package unnamed;

import android.content.Context;

/**
 * The pull-to-refresh layout around the kiosk WebView, under the name WebViewCreator uses; the
 * touch handling (only the top quarter of a WebView scrolled to the top) is WebViewSwipeLayout's.
 */
public final class WebViewRefreshLayout extends WebViewSwipeLayout {
    public WebViewRefreshLayout(Context context) {
        super(context);
    }
}
