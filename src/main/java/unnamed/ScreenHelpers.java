package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

/** Page actions of the kiosk screen. */
public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    /**
     * Reloads the kiosk page when the settings allow it: the page shown, or, when the web view
     * shows nothing yet, the page's last URL (snapshot) or else the home URL.
     */
    public static void reload(BrowserSession session, TaskScope scope, PageModel page, WebView webView, Context context, int index,
            Navigator navigator, SettingsStore settings, Activity activity, UiController uiController, StateCallback primaryCallback,
            StateCallback secondaryCallback, Object snapshot) {
        if (!settings.isReloadAllowed()) {
            return;
        }
        if (webView.getUrl() != null) {
            webView.reload();
            return;
        }
        String url = snapshot instanceof String s && !s.isEmpty() ? s : settings.getHomeUrl();
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }
}
