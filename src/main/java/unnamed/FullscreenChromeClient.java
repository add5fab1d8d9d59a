package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;

/** A chrome client that keeps the page's fullscreen (custom) view until the page or the app hides it. */
public class FullscreenChromeClient extends WebChromeClient {
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            // Only one custom view at a time: the new one is refused.
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
    }

    @Override
    public void onHideCustomView() {
        WebChromeClient.CustomViewCallback callback = customViewCallback;
        customView = null;
        customViewCallback = null;
        if (callback != null) {
            callback.onCustomViewHidden();
        }
    }
}
