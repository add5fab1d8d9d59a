/*
 * Scrolls the WebView when run: direction 0 calls pageUp and any other byte calls pageDown, both
 * with true, which in the Android API jumps to the top or bottom. Either way the state is then set
 * to false and unit is returned.
 */
package unnamed;

import android.webkit.WebView;

public final class PageScrollTask implements Action {
    public final byte action;
    public final WebView webView;
    public final MutableStateAlias callback;

    public PageScrollTask(WebView webView, MutableStateAlias state, byte direction) {
        this.action = direction;
        this.webView = webView;
        this.callback = state;
    }

    @Override
    public final Object run() {
        byte direction = this.action;
        Object unit = UnitAlias.a;
        MutableStateAlias state = this.callback;
        WebView webView = this.webView;
        switch (direction) {
            case 0:
                webView.pageUp(true);
                Sender.setState(state, false);
                break;
            default:
                webView.pageDown(true);
                Sender.setState(state, false);
                break;
        }
        return unit;
    }
}
