package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

/**
 * Pull to refresh on a kiosk web view: marks the page as refreshing and, while the session is the
 * one in front, reloads it (see ScreenHelpers.reload).
 */
public final class RefreshRequest implements OnRefreshListener {
    public final PageModel page;
    public final BrowserSession session;
    public final MutableState refreshing;
    public final TaskScope scope;
    public final WebView webView;
    public final Context context;
    public final int index;
    public final Navigator navigator;
    public final SettingsStore settings;
    public final Activity activity;
    public final UiController uiController;
    public final StateCallback primaryCallback;
    public final StateCallback secondaryCallback;

    public RefreshRequest(PageModel page, BrowserSession session, MutableState refreshing, TaskScope scope, WebView webView,
            Context context, int index, Navigator navigator, SettingsStore settings, Activity activity, UiController uiController,
            StateCallback primaryCallback, StateCallback secondaryCallback) {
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
        refreshing.setValue(Boolean.TRUE);
        if (session.isActive()) {
            ScreenHelpers.reload(session, scope, page, webView, context, index, navigator, settings, activity, uiController,
                    primaryCallback, secondaryCallback, page.snapshot());
        }
    }
}
