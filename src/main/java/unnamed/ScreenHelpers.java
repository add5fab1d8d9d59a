/*
 * Static helpers that send a reload through WebviewScreen.customLoadUrl, passing the screen's full
 * set of collaborators.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

/** Page actions of the kiosk screen. */
public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    /**
     * A pull to refresh's reload: the page's URL (snapshot: the current history entry, or the home
     * URL when there is none yet) goes through the screen's customLoadUrl again.
     */
    public static void reload(ConfigSource session, ContentBlockingController scope, PageModel page, WebView webView,
            Context context, int index, Navigator navigator, Disposable2 settings, Activity activity,
            UiController uiController, LazyValue primaryCallback, LazyValue secondaryCallback, Object snapshot) {
        // Only a non-empty String snapshot is used as the URL. Null, an empty string or any other
        // type falls back to the session's home URL.
        String url = snapshot instanceof String s && !s.isEmpty() ? s : session.getHomeUrl();
        // Three arguments are cast to narrower types here, so passing other implementations of
        // page, navigator or uiController fails with a ClassCastException.
        WebviewScreen.customLoadUrl(session, scope, (SystemSettingsStore) page, webView, context, index,
                (NavController) navigator, settings, activity, (PageLoadHandler) uiController, primaryCallback,
                secondaryCallback, url);
    }
}
