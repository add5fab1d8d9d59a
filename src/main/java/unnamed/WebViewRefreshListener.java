package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

/**
 * Pull to refresh on the kiosk web view: reloads the page, or loads the home URL when nothing is
 * shown yet, while the screen has the focus. Reload must be allowed by the settings.
 */
public final class WebViewRefreshListener implements Action {
    public final SystemSettingsStore systemSettings;
    public final ConfigSource userSettings;
    public final MutableState loadingState;
    public final ContentBlockingController blocking;
    public final WebView webView;
    public final Context context;
    public final int index;
    public final NavigationCallbacks navController;
    public final Disposable2 owner;
    public final Activity activity;
    public final FragmentHost currentIndex;
    public final LazyValue blacklist;
    public final LazyValue whitelist;

    public WebViewRefreshListener(SystemSettingsStore systemSettings, ConfigSource userSettings, MutableState loadingState,
                                  ContentBlockingController blocking, WebView webView, Context context, int index,
                                  NavigationCallbacks navController, Disposable2 owner, Activity activity,
                                  FragmentHost currentIndex, LazyValue blacklist, LazyValue whitelist) {
        this.systemSettings = systemSettings;
        this.userSettings = userSettings;
        this.loadingState = loadingState;
        this.blocking = blocking;
        this.webView = webView;
        this.context = context;
        this.index = index;
        this.navController = navController;
        this.owner = owner;
        this.activity = activity;
        this.currentIndex = currentIndex;
        this.blacklist = blacklist;
        this.whitelist = whitelist;
    }

    /** SwipeRefreshLayout's onRefresh. */
    public void onRefresh() {
        NavController nav = (NavController) (Object) navController;
        if (!userSettings.isReloadAllowed() || !WebviewScreen.isCurrentWebView(index, nav, owner, activity, currentIndex)) {
            return;
        }
        String url = webView.getUrl();
        if (url == null) {
            WebviewScreen.customLoadUrl(userSettings, blocking, systemSettings, webView, context, index, nav, owner,
                    activity, currentIndex, blacklist, whitelist, userSettings.getHomeUrl());
        } else {
            webView.reload();
        }
    }

    @Override
    public Object invoke() {
        onRefresh();
        return Unit.INSTANCE;
    }
}
