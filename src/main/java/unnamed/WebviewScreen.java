package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The kiosk web-view screen (route "webview"): remembers the settings stores, the content-blocking
 * controller and one ContentBlockingWebView, and puts the refresh layout that WebViewCreator builds
 * around it into the composition through AndroidView. WebViewCreator picks the first URL. The
 * static helpers are the screen's load and focus checks (CharUtils forwards to them).
 */
public final class WebviewScreen {
    private WebviewScreen() {
    }

    /** What the screen keeps across recompositions. */
    static final class ScreenState {
        final ConfigSource userSettings;
        // The same settings as the remote-command handler reads them (home, reload, clear on home).
        final FetchRepository sessionSettings;
        final SystemSettingsStore systemSettings;
        final ContentBlockingController blocking;
        final MutableState urlState = Bits.mutableStateOf(null);
        final MutableState inputState = Bits.mutableStateOf(new PageState("", 6, 0L));
        final MutableState loadingState = Bits.mutableStateOf(Boolean.FALSE);
        final FragmentHost currentIndex;
        final LazyValue blacklist;
        final LazyValue whitelist;
        final LoadPolicy policy = new LoadPolicy();
        final ContentBlockingWebView webView;
        final WebViewCreator creator;

        ScreenState(Context context, Activity activity, Disposable2 owner, NavController navController) {
            userSettings = new ConfigSource(context);
            sessionSettings = new FetchRepository(context);
            systemSettings = new SystemSettingsStore(context);
            blocking = ContentBlockingController.factory.get(context.getApplicationContext());
            // The index of the web view that has the focus; this screen shows web view 0.
            currentIndex = (FragmentHost) (Object) new IntStateHolder(0);
            blacklist = new LazyValue(new PatternList(userSettings, true));
            whitelist = new LazyValue(new PatternList(userSettings, false));
            WebViewConfig config = new WebViewConfig(systemSettings, userSettings,
                    (List) blacklist.getValue(), (List) whitelist.getValue(),
                    null, null, null, null, null, new LoadingListener(loadingState), null, null, null, null,
                    null, null, null);
            webView = new ContentBlockingWebView(context, blocking, userSettings, policy, new ObjectRef(),
                    systemSettings, config, new MutableFlag());
            creator = new WebViewCreator(0, blocking, owner, urlState, inputState, loadingState,
                    (NavigationCallbacks) (Object) navController, currentIndex, blacklist, whitelist,
                    systemSettings, userSettings, activity, context, webView, userSettings.getHomeUrl());
        }
    }

    /** Compiles one of the URL lists (one regex a line) on first use. */
    static final class PatternList implements Action {
        final ConfigSource settings;
        final boolean blacklist;

        PatternList(ConfigSource settings, boolean blacklist) {
            this.settings = settings;
            this.blacklist = blacklist;
        }

        @Override
        public Object invoke() {
            String text = blacklist ? settings.getBlacklist() : settings.getWhitelist();
            ArrayList<PathPattern> patterns = new ArrayList<>();
            if (text != null) {
                for (String line : text.split("\n")) {
                    String regex = line.trim();
                    if (!regex.isEmpty()) {
                        patterns.add(new PathPattern(regex));
                    }
                }
            }
            return patterns;
        }
    }

    /** Publishes the loading state of the page to the screen. */
    static final class LoadingListener implements CallbackConsumer {
        final MutableState loadingState;

        LoadingListener(MutableState loadingState) {
            this.loadingState = loadingState;
        }

        @Override
        public Object invoke(Object loading) {
            loadingState.setValue(loading);
            return Unit.INSTANCE;
        }
    }

    public static void Content(NavController navController, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1164393525);
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Activity activity = (Activity) composer.consume(ActivityLocals.ACTIVITY);
            Disposable2 owner = activity instanceof Disposable2 ? (Disposable2) activity : null;
            Object stateValue = composer.rememberedValue();
            if (stateValue == Empty.DEFAULT) {
                stateValue = new ScreenState(context, activity, owner, navController);
                composer.updateRememberedValue(stateValue);
            }
            ScreenState state = (ScreenState) stateValue;
            // Remote (MQTT) commands reach this web view while the screen is in the composition.
            Effects.disposableEffect(state.webView, new WebViewActionHandler(0, navController,
                    owner instanceof Visitor ? (Visitor) owner : null, activity, (IntValueState) (Object) state.currentIndex,
                    state.systemSettings, state.sessionSettings,
                    new UrlLoadAction(0, state.blocking, owner, navController, (PageLoadHandler) (Object) state.currentIndex,
                            state.blacklist, state.whitelist, state.systemSettings, state.userSettings, activity, context,
                            state.webView),
                    state.webView, context, state.blocking, state.blacklist, state.whitelist), composer);
            // The factory runs once, when AndroidView creates its node: the refresh layout with the
            // WebView, which then loads the first URL.
            androidx.compose.ui.viewinterop.a.a(state.creator, (oe2) (Object) androidx.compose.foundation.layout.b.c,
                    null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                Content(navController, (Composer) c, ((Integer) flags) | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** Applies the settings the WebView needs, then loads url through customLoadUrl. */
    public static void setUpWebView(ConfigSource userSettings, ContentBlockingController blocking,
                                    SystemSettingsStore systemSettings, WebView webView, Context context, int index,
                                    NavController navController, Disposable2 owner, Activity activity,
                                    PageLoadHandler currentIndex, LazyValue blacklist, LazyValue whitelist, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(userSettings.getEnableJavascript());
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(userSettings.getDisplayZoomControls());
        // file:// pages load only when local files are allowed (classifyUrl blocks them otherwise).
        settings.setAllowFileAccess(userSettings.getAllowLocalFiles());
        webView.setWebViewClient(new KioskWebViewClient(userSettings, blocking, systemSettings, context, activity,
                blacklist, whitelist));
        webView.setWebChromeClient(new KioskChromeClient(activity));
        customLoadUrl(userSettings, blocking, systemSettings, webView, context, index, navController, owner, activity,
                currentIndex, blacklist, whitelist, url);
    }

    /**
     * Loads url in the web view unless the blacklist, the whitelist or the local-file rule blocks
     * it; a blocked URL shows the blocked page instead. Wrapped block and PDF URLs are unwrapped
     * first.
     */
    public static void customLoadUrl(ConfigSource userSettings, ContentBlockingController blocking,
                                     SystemSettingsStore systemSettings, WebView webView, Context context, int index,
                                     NavController navController, Disposable2 owner, Activity activity,
                                     PageLoadHandler currentIndex, LazyValue blacklist, LazyValue whitelist, String url) {
        List<PathPattern> black = (List<PathPattern>) blacklist.getValue();
        List<PathPattern> white = (List<PathPattern>) whitelist.getValue();
        String resolved = ListFactory.resolveUrl(url, black, white, userSettings);
        if (resolved == null) {
            resolved = url;
        }
        j73 classified = ListFactory.classifyUrl(resolved, black, white, userSettings);
        BlockCause cause = (BlockCause) classified.g;
        if (cause != null) {
            ListFactory.loadBlockedPage(webView, userSettings, resolved, cause);
            return;
        }
        webView.loadUrl(resolved);
    }

    /** Whether web view index has the focus: it is the current one and canHandleEvents holds. */
    public static boolean isCurrentWebView(int index, NavController navController, Disposable2 owner, Activity activity,
                                           PageLoadHandler currentIndex) {
        return currentIndex.getIntValue() == index && canHandleEvents(navController, owner, activity);
    }

    /**
     * Whether the web-view screen may act on events: the activity is alive, its lifecycle is
     * resumed and the navigation shows the "webview" route.
     */
    public static boolean canHandleEvents(NavController navController, Disposable2 owner, Activity activity) {
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return false;
        }
        if (owner != null && !owner.lifecycle().state.isAtLeast(Bound.RESUMED)) {
            return false;
        }
        if (navController == null) {
            return false;
        }
        var destination = navController.state.currentDestination();
        return destination != null && "webview".equals(destination.info.route);
    }
}
