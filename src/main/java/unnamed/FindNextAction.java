/*
 * Action that moves a WebView's find-in-page highlight by one match in a direction chosen by a
 * byte, and returns Unit.
 */
package unnamed;

import android.webkit.WebView;

public final class FindNextAction implements Action {
    public final byte direction;
    public final WebView webView;

    public FindNextAction(WebView webView, byte direction) {
        this.direction = direction;
        this.webView = webView;
    }

    @Override
    public final Object invoke() {
        byte direction = this.direction;
        Unit result = Unit.INSTANCE;
        WebView webView = this.webView;
        // Direction 0 calls findNext(false), stepping back to the previous match; any other byte
        // calls findNext(true), stepping forward.
        switch (direction) {
            case 0:
                webView.findNext(false);
                break;
            default:
                webView.findNext(true);
                break;
        }
        return result;
    }
}
