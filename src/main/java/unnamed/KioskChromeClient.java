package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The kiosk page's WebChromeClient (set up by WebviewScreen.setUpWebView): reports the loading
 * progress to the page's WebViewConfig and shows the page's fullscreen view (video) over the
 * activity's window until the page or the app hides it.
 */
public class KioskChromeClient extends FullscreenChromeClient {
    public final Activity activity;

    public KioskChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        WebViewConfig config = view instanceof ContentBlockingWebView ? ((ContentBlockingWebView) view).sampler : null;
        if (config != null && config.onProgressChanged != null) {
            config.onProgressChanged.invoke(newProgress);
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // Refused when another custom view is showing (see FullscreenChromeClient).
        if (customView != view || activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onHideCustomView() {
        View shown = customView;
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        super.onHideCustomView();
    }
}
