/*
 * Captures at construction everything that WebNavigator.navigate needs, and replays it on every
 * call with the URL given at invoke time. The fields are final, so every call sends the same web
 * view, settings, controller and lists, and only the URL varies. Only kind differs between the
 * back and forward tasks, and the body never reads it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

/**
 * Loads a URL given to it in the web view through WebNavigator.navigate: the callback that the
 * remote back (kind 2) and forward (kind 3) commands step through the history with.
 */
public final class NavigationTask implements CallbackConsumer {
    public final byte kind;
    public final ConfigSource userSettings;
    public final ContentBlockingController blocking;
    public final SystemSettingsStore systemSettings;
    public final WebView webView;
    public final Context context;
    /**
     * Passed through to WebNavigator unchanged.
     */
    public final int index;
    public final NavControllerBase navController;
    public final Disposable2 owner;
    public final Activity activity;
    public final PageLoadHandler currentIndex;
    /**
     * Both lazy values are passed on as they are; they are not read here.
     */
    public final LazyValue blacklist;
    public final LazyValue whitelist;

    public NavigationTask(ConfigSource userSettings, ContentBlockingController blocking, SystemSettingsStore systemSettings,
                          WebView webView, Context context, int index, NavControllerBase navController, Disposable2 owner,
                          Activity activity, PageLoadHandler currentIndex, LazyValue blacklist, LazyValue whitelist,
                          byte kind) {
        this.kind = kind;
        this.userSettings = userSettings;
        this.blocking = blocking;
        this.systemSettings = systemSettings;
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

    @Override
    public Object invoke(Object url) {
        // Both kinds load the URL the history step hands over.
        WebNavigator.navigate(userSettings, blocking, systemSettings, webView, context, index, navController, owner,
                activity, currentIndex, blacklist, whitelist, (String) url);
        return Unit.INSTANCE;
    }
}
