/*
 * Reloads the kiosk page when the user pulls to refresh. The constructor captures every
 * collaborator the reload needs. onRefresh raises the refreshing flag first. Then, only when the
 * session settings allow reloading, it hands all of those collaborators to ScreenHelpers.reload.
 * The URL it passes is the page store's current snapshot, taken at the moment of the gesture. The
 * fields stay public and final, so other code reads the same values the reload used.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

/**
 * Pull to refresh on the kiosk web view (WebViewCreator sets it, the refresh layout's end handler,
 * ViewAnimationListener kind 0, reads its fields): marks the page as refreshing and, when refresh
 * is allowed, loads the current page's URL again.
 */
public final class WebViewRefreshListener implements OnRefreshListener {
    public final SystemSettingsStore page;
    public final ConfigSource session;
    public final MutableState refreshing;
    public final ContentBlockingController scope;
    public final WebView webView;
    public final Context context;
    public final int index;
    public final NavigationCallbacks navigator;
    public final Disposable2 settings;
    public final Activity activity;
    public final FragmentHost uiController;
    public final LazyValue primaryCallback;
    public final LazyValue secondaryCallback;

    public WebViewRefreshListener(SystemSettingsStore page, ConfigSource session, MutableState refreshing,
                                  ContentBlockingController scope, WebView webView, Context context, int index,
                                  NavigationCallbacks navigator, Disposable2 settings, Activity activity,
                                  FragmentHost uiController, LazyValue primaryCallback, LazyValue secondaryCallback) {
        this.page = page;
        this.session = session;
        this.refreshing = refreshing;
        this.scope = scope;
        this.webView = webView;
        this.context = context;
        this.index = index;
        this.navigator = navigator;
        this.settings = settings;
        this.activity = activity;
        this.uiController = uiController;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    public void onRefresh() {
        // The flag goes up before the permission check, so it is set even when no reload follows.
        // Nothing in this class lowers it again.
        refreshing.setValue(Boolean.TRUE);
        if (session.isReloadAllowed()) {
            ScreenHelpers.reload(session, scope, page, webView, context, index, navigator, settings, activity, uiController,
                    primaryCallback, secondaryCallback, page.snapshot());
        }
    }
}
