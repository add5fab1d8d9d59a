/*
 * Handles a string chosen for loading in a WebView and passes it to CharUtils.navigateToUrl with
 * the stored browser objects. Kind 0 turns free text into a URL or a search query, and skips
 * navigation when the result is blank, or when it equals the current URL and reloading is not
 * allowed. Any other kind forwards the string unchanged. The first constructor always sets kind 0,
 * while the second takes the kind as an argument and lists the same objects in a different order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;

import java.util.regex.Pattern;

public final class UrlLoadAction implements CallbackConsumer {
    public final byte kind;
    public final ConfigSource settings;
    public final SystemSettingsStore urlState;
    public final ContentBlockingController scope;
    public final WebView webView;
    public final Context context;
    public final int tabIndex;
    public final NavController navController;
    public final Disposable2 lifecycleOwner;
    public final Activity activity;
    public final PageLoadHandler handler;
    public final LazyValue firstCallback;
    public final LazyValue secondCallback;

    public UrlLoadAction(int i, ContentBlockingController contentBlockingController, Disposable2 disposable2, NavController navController, PageLoadHandler loadHandler, LazyValue firstCallback, LazyValue secondCallback, SystemSettingsStore systemSettingsStore, ConfigSource configSource, Activity activity, Context context, WebView webView) {
        this.kind = (byte) 0;
        this.settings = configSource;
        this.urlState = systemSettingsStore;
        this.scope = contentBlockingController;
        this.webView = webView;
        this.context = context;
        this.tabIndex = i;
        this.navController = navController;
        this.lifecycleOwner = disposable2;
        this.activity = activity;
        this.handler = loadHandler;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    public UrlLoadAction(ConfigSource configSource, ContentBlockingController contentBlockingController, SystemSettingsStore systemSettingsStore, WebView webView, Context context, int i, NavController navController, Disposable2 disposable2, Activity activity, PageLoadHandler loadHandler, LazyValue firstCallback, LazyValue secondCallback, byte b) {
        this.kind = b;
        this.settings = configSource;
        this.scope = contentBlockingController;
        this.urlState = systemSettingsStore;
        this.webView = webView;
        this.context = context;
        this.tabIndex = i;
        this.navController = navController;
        this.lifecycleOwner = disposable2;
        this.activity = activity;
        this.handler = loadHandler;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        ConfigSource configSource = this.settings;
        WebView webView = this.webView;
        LazyValue second = this.secondCallback;
        LazyValue first = this.firstCallback;
        PageLoadHandler loadHandler = this.handler;
        Activity activity = this.activity;
        Disposable2 disposable2 = this.lifecycleOwner;
        NavController navController = this.navController;
        Context context = this.context;
        SystemSettingsStore systemSettingsStore = this.urlState;
        ContentBlockingController contentBlockingController = this.scope;
        switch (b) {
            case 0: {
                String str = (String) obj;
                // A null input throws here before any navigation.
                str.getClass();
                String searchUrl = configSource.getSearchUrl();
                String string = StringOps.trim(str).toString();
                string.getClass();
                String string2 = StringOps.trim(string).toString();
                // Turn bare input into a URL: domain -> https, IP/localhost -> http, anything else -> search
                if (!URLUtil.isValidUrl(string2) && !StringChecks.isSpecialUrl(string2)) {
                    Pattern patternCompile = Pattern.compile("^(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}(?:/.*)?$");
                    patternCompile.getClass();
                    if (patternCompile.matcher(string2).matches()) {
                        string2 = "https://".concat(string2);
                    } else {
                        Pattern patternCompile2 = Pattern.compile("^(?:\\d{1,3}\\.){3}\\d{1,3}(?::\\d+)?(?:/.*)?$");
                        patternCompile2.getClass();
                        Pattern patternCompile3 = Pattern.compile("^localhost:\\d+(?:/.*)?$");
                        patternCompile3.getClass();
                        if (patternCompile2.matcher(string2).matches() || patternCompile3.matcher(string2).matches()) {
                            string2 = "http://".concat(string2);
                        } else {
                            // The encoded text is appended straight to the search URL, so "cats
                            // dogs" becomes searchUrl followed by "cats%20dogs".
                            string2 = CollectionsUtil.concat(searchUrl, Uri.encode(string2));
                        }
                    }
                }
                // Loading the current URL again happens only when configSource allows reloads.
                if (!StringOps.isBlank(string2) && (!string2.equals(systemSettingsStore.getCurrentUrl()) || configSource.isReloadAllowed())) {
                    CharUtils.navigateToUrl(configSource, contentBlockingController, systemSettingsStore, webView, context, this.tabIndex, navController, disposable2, activity, loadHandler, first, second, string2);
                }
                return unit;
            }
            case 1: {
                String str2 = (String) obj;
                str2.getClass();
                // Kind 1 skips normalization and the blank and current-URL checks, and navigates
                // to the string as given.
                CharUtils.navigateToUrl(configSource, contentBlockingController, systemSettingsStore, webView, context, this.tabIndex, navController, disposable2, activity, loadHandler, first, second, str2);
                return unit;
            }
            default: {
                String str3 = (String) obj;
                str3.getClass();
                // Any kind other than 0 or 1 behaves exactly like kind 1.
                CharUtils.navigateToUrl(configSource, contentBlockingController, systemSettingsStore, webView, context, this.tabIndex, navController, disposable2, activity, loadHandler, first, second, str3);
                return unit;
            }
        }
    }
}
