/*
 * Forwards every argument unchanged to WebviewScreen.customLoadUrl and returns nothing of its own,
 * so any checks, blocking and state changes of the load happen there and not here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

/** The web-view screen's load function under the name the command handler calls it by. */
public final class WebNavigator {
    private WebNavigator() {
    }

    /** Loads url through WebviewScreen.customLoadUrl (block lists and the blocked page apply). */
    public static void navigate(ConfigSource userSettings, ContentBlockingController blocking,
                                SystemSettingsStore systemSettings, WebView webView, Context context, int index,
                                NavControllerBase navController, Disposable2 owner, Activity activity, PageLoadHandler currentIndex,
                                LazyValue blacklist, LazyValue whitelist, String url) {
        // navController is cast to NavController at this point, so an argument of another
        // NavControllerBase type fails with ClassCastException before any load starts.
        WebviewScreen.customLoadUrl(userSettings, blocking, systemSettings, webView, context, index,
                (NavController) navController, owner, activity, currentIndex, blacklist, whitelist, url);
    }
}
