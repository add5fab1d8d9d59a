/*
 * Builds the kiosk browser screen as a composable. Content remembers one ScreenState, which owns
 * every state holder and the single ContentBlockingWebView. It then attaches side effects keyed on
 * the web view, the address text, the wake flag, the requested URL and the last interaction.
 * Finally it lays out the address bar, the progress bar, the AndroidView hosting the page, and the
 * panels that the state flags switch on. ScreenCallback objects, each fixed to one kind, carry
 * events from the page and the controls back into ScreenState. The static helpers decide whether a
 * URL loads or shows the blocked page, and whether the screen may react to events.
 */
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
        /**
         * Typed user configuration. The pattern lists, the address bar mode, the progress bar
         * switch and the web view settings all read from it.
         */
        final ConfigSource userSettings;
        // The same settings as the remote-command handler reads them (home, reload, clear on home).
        final FetchRepository sessionSettings;
        final SystemSettingsStore systemSettings;
        final ContentBlockingController blocking;
        /**
         * Starts null; WebViewCreator receives it together with inputState and loadingState.
         */
        final MutableState urlState = Bits.mutableStateOf(null);
        /**
         * The address field's page state starts with empty text. SET_ADDRESS and CLEAR_ADDRESS
         * replace it through PageState.withUrl rather than changing it in place.
         */
        final MutableState inputState = Bits.mutableStateOf(new PageState("", 6, 0L));
        /**
         * Stays FALSE until LoadingListener publishes the loading flag that the web view config
         * reports.
         */
        final MutableState loadingState = Bits.mutableStateOf(Boolean.FALSE);
        // The loading progress (0-100), the current page's URL (WebViewRefresher's urlState; the
        // address field's value is inputState, which WebViewCreator sets) and the last failed URL.
        final MutableState progress = Bits.mutableStateOf(100);
        /**
         * Content derives hasUrl from this text, so an empty value stops the auto-refresh effect.
         */
        final MutableState addressText = Bits.mutableStateOf("");
        final MutableState lastErrorUrl = Bits.mutableStateOf(null);
        // The address field's follower (WebViewConfig.updateAddressBarAndHistory) and the job it last launched.
        final MutableState pathJob = Bits.mutableStateOf(null);
        final PathChangeHandler pathChange;
        // The find bar and the history list below the page.
        final MutableState findOpen = Bits.mutableStateOf(Boolean.FALSE);
        final MutableState findQuery = Bits.mutableStateOf("");
        /**
         * The counter text starts as 0/0 and returns to 0/0 when the bar closes. The find listener
         * rewrites it after each search.
         */
        final MutableState findResult = Bits.mutableStateOf("0/0");
        /**
         * These hold the active match index and match count as the find listener last reported
         * them. The close action receives both so it can reset them.
         */
        final IntState activeMatch = new IntState(0);
        final IntState matchCount = new IntState(0);
        /**
         * The find bar and the history list exclude each other: OPEN_FIND lowers this flag, and
         * OPEN_HISTORY lowers findOpen.
         */
        final MutableState historyOpen = Bits.mutableStateOf(Boolean.FALSE);
        // Refresh on wake: asked for after the screen comes back on (StateUpdater 25); whether the
        // screen is in front (StateUpdater 26).
        final MutableState wakeRefresh = Bits.mutableStateOf(Boolean.FALSE);
        final MutableState screenActive = Bits.mutableStateOf(Boolean.FALSE);
        // The apps screen (the menu's APPS item).
        final MutableState appsOpen = Bits.mutableStateOf(Boolean.FALSE);
        // Cleared while GoHomeHandler handles a reset, set again a second later.
        final MutableState goHomeFlag = Bits.mutableStateOf(Boolean.TRUE);
        // The long-pressed link whose sheet shows (WebViewConfig.onLinkLongClick), or null.
        final MutableState linkSheet = Bits.mutableStateOf(null);
        // The HTTP auth request whose prompt shows (WebViewConfig.onHttpAuthRequest), or null, and the typed credentials.
        final MutableState authRequest = Bits.mutableStateOf(null);
        /**
         * Both fields are emptied whenever a new auth request arrives, so input typed for an
         * earlier prompt never carries over.
         */
        final MutableState authUser = Bits.mutableStateOf("");
        final MutableState authPassword = Bits.mutableStateOf("");
        // Whether this screen asked for local-network access (ActionTask's default kind asks once).
        final MutableState localNetworkAsked = Bits.mutableStateOf(Boolean.FALSE);
        final Context context;
        final UrlLoadAction typedAddress;
        final UrlLoadAction navigate;
        final ScriptletRunner historyEntryClick;
        final FragmentHost currentIndex;
        final LazyValue blacklist;
        final LazyValue whitelist;
        /**
         * One load policy exists per screen and is handed to the web view at construction.
         */
        final LoadPolicy policy = new LoadPolicy();
        final ContentBlockingWebView webView;
        final WebViewCreator creator;

        /**
         * The order of construction matters. The pattern lists and the path handler must exist
         * before WebViewConfig, which reads both lists at once. The web view must exist before the
         * creator, the load actions and the find listener, because each of them holds it.
         */
        ScreenState(Context context, Activity activity, Disposable2 owner, NavController navController, CommandScope scope) {
            this.context = context;
            userSettings = new ConfigSource(context);
            sessionSettings = new FetchRepository(context);
            systemSettings = new HistoryController(context);
            // The controller is taken from the shared factory with the application context, not
            // with this screen's context.
            blocking = ContentBlockingController.factory.get(context.getApplicationContext());
            // The index of the web view that has the focus; this screen shows web view 0.
            currentIndex = (FragmentHost) (Object) new IntStateHolder(0);
            // LazyValue defers compiling until the first getValue. The WebViewConfig call just
            // below asks for both values, so both lists compile during construction.
            blacklist = new LazyValue(new PatternList(userSettings, true));
            whitelist = new LazyValue(new PatternList(userSettings, false));
            // pathChange receives the index holder typed as a PathState. The same object is passed
            // elsewhere as a PageLoadHandler, a ScriptHolder and an IntValueState, so every one of
            // them shares one holder.
            pathChange = new PathChangeHandler(userSettings, scope, 0, navController, owner, activity,
                    (PathState) currentIndex, loadingState, inputState, pathJob, addressText);
            // Most of the web view callbacks are ScreenCallback instances of different kinds
            // writing into this state. Only the kinds that check focus or navigate are given
            // navController, owner and activity.
            WebViewConfig config = new WebViewConfig(systemSettings, userSettings,
                    (List) blacklist.getValue(), (List) whitelist.getValue(),
                    new ScreenCallback(this, ScreenCallback.IS_ACTIVE, navController, owner, activity),
                    new ScreenCallback(this, ScreenCallback.LAST_ERROR_URL),
                    new ActionTask(context, (PermissionRequester) permission -> activity.requestPermissions(
                            new String[]{(String) permission}, 0), localNetworkAsked, (byte) 27),
                    new ScreenCallback(this, ScreenCallback.FINISH_SWIPE_REFRESH),
                    new ScreenCallback(this, ScreenCallback.PROGRESS), new LoadingListener(loadingState),
                    pathChange, new ScreenCallback(this, ScreenCallback.AUTH_REQUEST),
                    new ScreenCallback(this, ScreenCallback.LINK_SHEET), new ScreenCallback(this, ScreenCallback.LINK_SHEET),
                    new PdfPage(),
                    new ScreenCallback(this, ScreenCallback.RENDER_GONE, navController, owner, activity),
                    new ScreenCallback(this, ScreenCallback.ADDRESS_AND_HISTORY));
            // The web view receives the controller, the settings stores and the config. Its find
            // results come back through the listener set at the end of this constructor.
            webView = new ContentBlockingWebView(context, blocking, userSettings, policy, new ObjectRef(),
                    systemSettings, config, new MutableFlag());
            // The creator is built for web view index 0. The home URL is read only once, here,
            // when the state is created.
            creator = new WebViewCreator(0, blocking, owner, urlState, inputState, loadingState,
                    (NavigationCallbacks) (Object) navController, currentIndex, blacklist, whitelist,
                    systemSettings, userSettings, activity, context, webView, userSettings.getHomeUrl());
            // There are two load actions. The first serves the typed address. The second, built
            // with kind 1, serves NAVIGATE, requested URLs, the menu and the link sheet.
            typedAddress = new UrlLoadAction(0, blocking, owner, navController, currentIndex, blacklist, whitelist,
                    systemSettings, userSettings, activity, context, webView);
            navigate = new UrlLoadAction(userSettings, blocking, systemSettings, webView, context, 0, navController, owner,
                    activity, currentIndex, blacklist, whitelist, (byte) 1);
            // Handles a click in the history list, receiving the chosen entry and its position in
            // the stored list.
            historyEntryClick = new ScriptletRunner(0, blocking, owner, navController, (ScriptHolder) (Object) currentIndex,
                    blacklist, whitelist, systemSettings, userSettings, activity, context, webView);
            webView.setFindListener((active, count, done) -> {
                activeMatch.setIntValue(active);
                matchCount.setIntValue(count);
                // The active index is zero-based, so active 2 with count 5 produces the text 3/5.
                // A count of 0 produces 0/0 whatever active holds.
                findResult.setValue((count == 0 ? 0 : active + 1) + "/" + count);
            });
        }
    }

    /**
     * The screen's answers to the web view (WebViewConfig's callbacks) and to its own controls,
     * switched on kind.
     */
    static final class ScreenCallback implements Clock2, Continuation2 {
        /**
         * Each kind is handled by only one of the two invoke methods. Calling the other method
         * with that kind throws IllegalStateException.
         */
        static final int IS_ACTIVE = 0, LAST_ERROR_URL = 1, FINISH_SWIPE_REFRESH = 2, PROGRESS = 3,
                ADDRESS_AND_HISTORY = 4, SUBMIT_ADDRESS = 5, SET_ADDRESS = 6, OPEN_FIND = 7, SET_FIND = 8,
                CLOSE_FIND = 9, OPEN_HISTORY = 10, CLOSE_HISTORY = 11, LINK_SHEET = 12, CLOSE_LINK_SHEET = 13,
                AUTH_REQUEST = 14, AUTH_USER = 15, AUTH_PASSWORD = 16, AUTH_PROCEED = 17, AUTH_CANCEL = 18,
                WAKE_REFRESH = 19, OPEN_APPS = 20, CLOSE_APPS = 21, OPEN_FILES = 22,
                CLEAR_ADDRESS = 23, RENDER_GONE = 24, NAVIGATE = 25;
        final ScreenState state;
        final int kind;
        final NavController navController;
        final Disposable2 owner;
        final Activity activity;

        /**
         * Kinds that neither check focus nor navigate use this form, with the three references
         * left null.
         */
        ScreenCallback(ScreenState state, int kind) {
            this(state, kind, null, null, null);
        }

        ScreenCallback(ScreenState state, int kind, NavController navController, Disposable2 owner, Activity activity) {
            this.state = state;
            this.kind = kind;
            this.navController = navController;
            this.owner = owner;
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            switch (kind) {
                case IS_ACTIVE:
                    // This is the one branch that returns a Boolean instead of Unit: whether web
                    // view 0 has the focus.
                    return isCurrentWebView(0, navController, owner, activity, state.currentIndex);
                case FINISH_SWIPE_REFRESH:
                    // The refresh layout is found as the web view's parent. When the view is not
                    // inside one, the call does nothing.
                    if (state.webView.getParent() instanceof WebRefreshLayout) {
                        ((WebRefreshLayout) state.webView.getParent()).setRefreshing(false);
                    }
                    break;
                case SUBMIT_ADDRESS:
                    // Loads whatever text the address field holds at the moment of submission.
                    state.typedAddress.invoke(((PageState) state.inputState.getValue()).text.text);
                    break;
                case OPEN_FIND:
                    state.historyOpen.setValue(Boolean.FALSE);
                    state.findOpen.setValue(Boolean.TRUE);
                    break;
                case OPEN_HISTORY:
                    state.findOpen.setValue(Boolean.FALSE);
                    state.historyOpen.setValue(Boolean.TRUE);
                    break;
                case CLOSE_HISTORY:
                    state.historyOpen.setValue(Boolean.FALSE);
                    break;
                case OPEN_APPS:
                    state.appsOpen.setValue(Boolean.TRUE);
                    break;
                case CLOSE_APPS:
                    state.appsOpen.setValue(Boolean.FALSE);
                    break;
                case RENDER_GONE:
                    // The page's renderer is gone: the web view screen is made anew (its route's
                    // recreation request, as a repeated request for the web view screen makes it).
                    NavigationHelper.openWebView(navController);
                    break;
                case CLEAR_ADDRESS:
                    // Keeps the rest of the page state and only empties the text.
                    state.inputState.setValue(PageState.withUrl((PageState) state.inputState.getValue(), ""));
                    break;
                case OPEN_FILES:
                    // The menu's FILES item opens the settings graph's local files screen.
                    navController.state.navigate("settings/web-content/files", null);
                    break;
                case CLOSE_LINK_SHEET:
                    state.linkSheet.setValue(null);
                    break;
                case AUTH_PROCEED:
                    // ComposableLambda2 kind 5 answers the request with the typed credentials.
                    new ComposableLambda2(((Listener2) state.authRequest.getValue()).handler, (byte) 5)
                            .invoke(state.authUser.getValue(), state.authPassword.getValue());
                    // Clearing the request removes the prompt, which shows only while a request is
                    // set. Both auth answers rely on the request being non-null, and it always is
                    // while the prompt's buttons exist.
                    state.authRequest.setValue(null);
                    break;
                case AUTH_CANCEL:
                    ((Listener2) state.authRequest.getValue()).cancel();
                    state.authRequest.setValue(null);
                    break;
                default:
                    throw new IllegalStateException("ScreenCallback kind " + kind);
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object value) {
            switch (kind) {
                case LAST_ERROR_URL:
                    state.lastErrorUrl.setValue(value);
                    break;
                case PROGRESS:
                    // A value of 100 or more hides the progress bar; any lower value shows it
                    // filled to that fraction.
                    state.progress.setValue(value);
                    break;
                case ADDRESS_AND_HISTORY: {
                    // A finished main frame: the history keeps it and the address field follows it.
                    String visited = String.valueOf(value);
                    KioskWebViewClient.recordHistory(state.systemSettings, visited);
                    // The visited URL is also passed to MqttManager.follow as a StateMessage
                    // before the address field is updated.
                    MqttManager.follow(new StateMessage(visited));
                    // Unlike the other kinds, this branch returns the path handler's own result,
                    // calling it with null as the second argument.
                    return state.pathChange.invoke(visited, null);
                }
                case LINK_SHEET:
                    state.linkSheet.setValue(value);
                    break;
                case AUTH_REQUEST:
                    // The previous credentials are cleared before the request is set, so the
                    // prompt opens with empty fields.
                    state.authUser.setValue("");
                    state.authPassword.setValue("");
                    state.authRequest.setValue(value);
                    break;
                case AUTH_USER:
                    state.authUser.setValue(String.valueOf(value));
                    break;
                case AUTH_PASSWORD:
                    state.authPassword.setValue(String.valueOf(value));
                    break;
                case SET_ADDRESS:
                    state.inputState.setValue(PageState.withUrl((PageState) state.inputState.getValue(), String.valueOf(value)));
                    break;
                case SET_FIND: {
                    String query = String.valueOf(value);
                    state.findQuery.setValue(query);
                    // Every change of the query starts a new search. Its counts arrive through the
                    // find listener set in ScreenState.
                    state.webView.findAllAsync(query);
                    break;
                }
                case WAKE_REFRESH:
                    // The refresh asked for on wake reloads the current page, as pull to refresh does.
                    if ((Boolean) state.wakeRefresh.getValue()) {
                        // The flag is lowered before reloading. The wake effect is keyed on this
                        // flag, so lowering it runs this callback once more; that run finds FALSE
                        // and does nothing, so one wake gives one reload.
                        state.wakeRefresh.setValue(Boolean.FALSE);
                        ScreenHelpers.reload(state.userSettings, state.blocking, state.systemSettings, state.webView,
                                state.context, 0, navController, owner, activity, state.currentIndex, state.blacklist,
                                state.whitelist, state.systemSettings.snapshot());
                    }
                    break;
                case NAVIGATE:
                    state.navigate.invoke(value);
                    break;
                case CLOSE_FIND:
                    // DeferredAction's find-bar close: the bar closes with its query.
                    state.findOpen.setValue(value);
                    state.findQuery.setValue("");
                    state.findResult.setValue("0/0");
                    break;
                default:
                    throw new IllegalStateException("ScreenCallback kind " + kind);
            }
            return Unit.INSTANCE;
        }

    }

    /** Runs WebViewRefresher, a suspend block, as the screen's LaunchedEffect. */
    static final class AutoRefresh implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final WebViewRefresher refresher;

        AutoRefresh(WebViewRefresher refresher) {
            this.refresher = refresher;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Casts the effect's arguments to a coroutine scope and a continuation. It returns
            // whatever the suspend call returns, which may be the coroutine suspension marker.
            return refresher.invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
        }
    }

    /** Loads a requested URL through the screen's navigate action, once. */
    static final class RequestedUrl implements CallbackConsumer, DisposableEffectResult {
        final ScreenState state;
        final SystemSettingsStore requests;
        final Object url;

        RequestedUrl(ScreenState state, SystemSettingsStore requests, Object url) {
            this.state = state;
            this.requests = requests;
            this.url = url;
        }

        @Override
        public Object invoke(Object scope) {
            // A null url means no request is pending, so the effect does nothing.
            if (url != null) {
                // The request is cleared before loading. That changes the effect's key to null,
                // and the rerun with null is a no-op, so each requested URL loads only once.
                requests.requestedUrl.setValue(null);
                state.navigate.invoke(url);
            }
            // Returns itself as the disposable result; dispose has nothing to undo.
            return this;
        }

        @Override
        public void dispose() {
        }
    }

    /**
     * A PDF to view (BackgroundTask 2): the view loads the PDF dummy page that names it
     * (wk_pdf_url), which ContentBlockingWebView matches with the pending request. The dummy page
     * holds no viewer: it stays empty.
     */
    static final class PdfPage implements Function2 {
        @Override
        public Object invoke(Object view, Object url) {
            // The PDF address travels as the wk_pdf_url query parameter on a fixed base URL. That
            // URL becomes the base of an empty HTML document, so the view shows nothing of its
            // own.
            String dummy = android.net.Uri.parse("https://pdf-dummy.kiosk.example/").buildUpon()
                    .appendQueryParameter("wk_pdf_url", (String) url).build().toString();
            ((WebView) view).loadDataWithBaseURL(dummy, "", "text/html", "UTF-8", null);
            return Unit.INSTANCE;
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
            // The flag picks the list: true reads the blacklist text, false the whitelist text.
            String text = blacklist ? settings.getBlacklist() : settings.getWhitelist();
            ArrayList<PathPattern> patterns = new ArrayList<>();
            if (text != null) {
                // Each non-blank line becomes one PathPattern after trimming. For example, the
                // text "a", then a blank line, then " b " gives two patterns, a and b. A null text
                // gives an empty list.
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

    /**
     * Composes the screen for the given nav controller. It remembers a coroutine scope and then a
     * ScreenState, registers the side effects, and emits the layout. Whether or not it skips, it
     * re-registers a restart lambda, so a later recomposition calls Content again with the same
     * controller.
     */
    public static void Content(NavController navController, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1164393525);
        // The flag 4 marks navController as changed since the last composition, and 2 marks it as
        // unchanged. The caller's bits are kept, including bit 0, which the restart lambda below
        // sets.
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2);
        // The body runs when bit 0 forces it, or when the two low bits differ from the unchanged
        // pattern 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Activity activity = (Activity) composer.consume(ActivityLocals.ACTIVITY);
            // The owner is the activity itself when the activity implements Disposable2, and null
            // otherwise. canHandleEvents treats a null owner by skipping its lifecycle check.
            Disposable2 owner = activity instanceof Disposable2 ? (Disposable2) activity : null;
            // Remembered values come back in the order they were stored, so the scope must be read
            // before the state on every composition.
            Object scope = composer.rememberedValue();
            if (scope == Empty.DEFAULT) {
                scope = Effects.rememberScope(composer);
                composer.updateRememberedValue(scope);
            }
            Object stateValue = composer.rememberedValue();
            if (stateValue == Empty.DEFAULT) {
                // The state, and with it the web view, is created on the first composition only
                // and is reused on every recomposition after that.
                stateValue = new ScreenState(context, activity, owner, navController, (CommandScope) scope);
                composer.updateRememberedValue(stateValue);
                // What was asked for before the screen, WebViewCreator loads as the pending URL.
                if (activity instanceof uk.belvetix.webviewkiosk.MainActivity main && main.systemSettings != null) {
                    // Clearing the store here means RequestedUrl below does not see that same
                    // request.
                    main.systemSettings.requestedUrl.setValue(null);
                }
            }
            // The effects below are each keyed on a value and are set up again when that value
            // changes. The two keyed on the web view live for as long as this state does.
            ScreenState state = (ScreenState) stateValue;
            // Remote (MQTT) commands reach this web view while the screen is in the composition.
            Effects.disposableEffect(state.webView, new WebViewActionHandler(0, navController,
                    owner instanceof Visitor ? (Visitor) owner : null, activity, (IntValueState) (Object) state.currentIndex,
                    state.systemSettings, state.sessionSettings,
                    new UrlLoadAction(0, state.blocking, owner, navController, (PageLoadHandler) (Object) state.currentIndex,
                            state.blacklist, state.whitelist, state.systemSettings, state.userSettings, activity, context,
                            state.webView),
                    state.webView, context, state.blocking, state.blacklist, state.whitelist), composer);
            // Cosmetic rules, scriptlets and request rules reach the page while the screen shows it.
            Effects.disposableEffect(state.webView, new ContentBlockingInjectors(state.webView, state.blocking), composer);
            // Auto refresh (web_lifecycle.auto_refresh_interval_seconds) runs while the page has a URL.
            boolean hasUrl = !((String) state.addressText.getValue()).isEmpty();
            // Keyed on hasUrl, so the refresher starts when the address text becomes non-empty and
            // is restarted when it empties. A change from one URL to another does not restart it.
            Effects.launchedEffectSingle(composer, new AutoRefresh(new WebViewRefresher(state.sessionSettings,
                    state.systemSettings, (androidx.compose.runtime.MutableState<String>) (Object) state.addressText, 0,
                    navController, owner, activity, state.currentIndex, state.blocking, state.webView, context,
                    state.blacklist, state.whitelist)), hasUrl);
            // Refresh on screen wake (web_lifecycle.refresh_on_screen_wake): SelectionObserverLambda's
            // default kind registers a FocusController for the screen's lifecycle.
            Effects.disposableEffect(owner, new SelectionObserverLambda(activity, true, context, owner,
                    state.wakeRefresh, state.screenActive, (byte) 1), composer);
            // Keyed on the wake flag's value, so the WAKE_REFRESH callback runs each time the flag
            // changes.
            Effects.disposableEffect(state.wakeRefresh.getValue(), new ScreenCallback(state, ScreenCallback.WAKE_REFRESH,
                    navController, owner, activity), composer);
            // Reset on inactivity (web_lifecycle.reset_on_inactivity_seconds): the idle time sends
            // FlowTrigger's reset, restarted at each interaction; GoHomeHandler takes it home.
            Effects.launchedEffectSingle(composer, KioskPageSupportKt.inactivityResetEffect(state.userSettings),
                    UserActivityTracker.lastInteraction.getValue());
            // Keyed on the state object, which never changes after the first composition, so the
            // reset collector starts only once. GoHomeHandler receives mutable states holding the
            // focus check and the navigate action.
            Effects.launchedEffectSingle(composer, KioskPageSupportKt.resetCollector(new GoHomeHandler(state.sessionSettings,
                    (HistoryController) state.systemSettings, (CommandScope) scope,
                    Bits.mutableStateOf(new ScreenCallback(state, ScreenCallback.IS_ACTIVE, navController, owner, activity)),
                    state.goHomeFlag, Bits.mutableStateOf(new ScreenCallback(state, ScreenCallback.NAVIGATE)))), state);
            // A URL asked for later through the activity's store (SystemSettingsStore.loadUrl: the
            // network back, a home intent, Back held) loads in this web view.
            SystemSettingsStore requests = activity instanceof uk.belvetix.webviewkiosk.MainActivity main ? main.systemSettings : null;
            // Without the main activity or its store, requested stays null and the effect below
            // does nothing.
            Object requested = requests == null ? null : requests.requestedUrl.getValue();
            // Keyed on the requested value, so each new URL placed in the store triggers one load
            // through RequestedUrl.
            Effects.disposableEffect(requested, new RequestedUrl(state, requests, requested), composer);
            // Dimming after inactivity: restarts at each interaction.
            Effects.launchedEffectSingle(composer, ScreenDimCoroutineKt.screenDimEffect(context, state.sessionSettings),
                    UserActivityTracker.lastInteraction.getValue());
            // Immersive mode (appearance.immersive_mode) while this screen shows: LazyAction tag 2.
            boolean immersive = state.userSettings.immersiveModeEnabled();
            // Keyed on the current immersive setting, so toggling that setting replaces the
            // effect.
            Effects.disposableEffect(immersive, new LazyAction(activity, immersive, state.userSettings, navController, owner),
                    composer);
            // composer was reassigned at the start of this method, so it is copied into a local
            // that the layout lambdas can capture.
            Composer c = composer;
            // Children are emitted top to bottom: the address bar, the progress bar, the page with
            // its menu, then the find bar, the history list, the apps screen, the link sheet and
            // the auth prompt.
            SettingRowLayout.container(c, 0x57560001, (ModifierBase) (Object) androidx.compose.foundation.layout.b.c, () -> {
                addressBar(state, c);
                progressBar(state, c);
                SettingRowLayout.container(c, 0x57560002, null, () -> {
                    // The factory runs once, when AndroidView creates its node: the refresh layout
                    // with the WebView, which then loads the first URL.
                    androidx.compose.ui.viewinterop.a.a(state.creator, (ModifierBase) (Object) androidx.compose.foundation.layout.b.c,
                            null, c, 0);
                    // The kiosk menu's tap target and the menu over the page.
                    UiHelpers.BrowserScaffold(navController, new ScreenCallback(state, ScreenCallback.OPEN_FIND),
                            new ScreenCallback(state, ScreenCallback.OPEN_HISTORY), null,
                            new ScreenCallback(state, ScreenCallback.OPEN_FILES, navController, owner, activity),
                            new ScreenCallback(state, ScreenCallback.OPEN_APPS), state.webView,
                            state.navigate, (UiComposer) (Object) c, 0);
                });
                findBar(state, c);
                historyList(state, c);
                // The apps screen takes the open flag directly and closes through CLOSE_APPS.
                RangeUtilsKt.AppsScreen((Boolean) state.appsOpen.getValue(), new ScreenCallback(state, ScreenCallback.CLOSE_APPS), c, 0);
                linkSheet(state, c);
                authPrompt(state, c);
            });
        } else {
            // Nothing needs recomposing, so the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The lambda re-enters
        // Content with bit 0 set, so the body runs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                Content(navController, (Composer) c, ((Integer) flags) | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** The address bar (appearance.address_bar_mode): the typed text goes through UrlLoadAction kind 0. */
    static void addressBar(ScreenState state, Composer composer) {
        // A hidden bar still opens and closes an empty group with its own key, so both branches
        // leave the group structure balanced.
        if (state.userSettings.getAddressBarMode() == SettingsKey.HIDDEN) {
            composer.startReplaceGroup(0x57560010);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(0x57560011);
        // The page state is read once here; the text field and the pill both use this same
        // snapshot.
        PageState value = (PageState) state.inputState.getValue();
        Action submit = new ScreenCallback(state, ScreenCallback.SUBMIT_ADDRESS);
        TwoArgFunction field = (c, changed) -> {
            LeafNode.emit(composer, 0x57560012, ModifierRoot.INSTANCE.then(new TextFieldElement(value.text.text,
                    state.context.getString(R.string.type_url), true, false, new ScreenCallback(state, ScreenCallback.SET_ADDRESS), submit)));
            return Unit.INSTANCE;
        };
        // The address pill (ProgressButtonContent) around the field: its leading button loads the
        // typed address, its trailing one (while there is text) clears it; the placeholder follows
        // the page's loading state.
        new ProgressButtonContent(state.userSettings, true, submit, new ScreenCallback(state, ScreenCallback.CLEAR_ADDRESS),
                !value.text.text.isEmpty(), false, value, state.loadingState).invoke(field, composer, 0);
        composer.endGroup(false);
    }

    /** The loading progress bar (appearance.show_loading_progress_bar), shown while a page loads. */
    static void progressBar(ScreenState state, Composer composer) {
        int progress = ((Number) state.progress.getValue()).intValue();
        // The bar is hidden when the setting is off or the progress is 100 or more. For example, a
        // progress of 42 shows a bar filled to 0.42.
        if (!state.userSettings.showLoadingProgressBar() || progress >= 100) {
            composer.startReplaceGroup(0x57560020);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(0x57560021);
        ProgressIndicator.linear(new Action() {
            @Override
            public Object invoke() {
                // The lambda returns the value captured at composition, so a new progress appears
                // only after recomposition.
                return progress / 100.0f;
            }
        }, androidx.compose.foundation.layout.b.e(ModifierRoot.INSTANCE, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 0, 0);
        composer.endGroup(false);
    }

    /** The find bar (FIND): query field, match counter, previous, next and close. */
    static void findBar(ScreenState state, Composer composer) {
        if (!(Boolean) state.findOpen.getValue()) {
            composer.startReplaceGroup(0x57560030);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(0x57560031);
        SettingRowLayout.container(composer, 0x57560032, null, () -> {
            // Typing goes through SET_FIND, which starts a new search. Submitting the field uses
            // the same kind 1 action as the next button.
            LeafNode.emit(composer, 0x57560033, ModifierRoot.INSTANCE.then(new TextFieldElement(
                    (String) state.findQuery.getValue(), state.context.getString(R.string.toolbar_find), true, false,
                    new ScreenCallback(state, ScreenCallback.SET_FIND), new FindNextAction(state.webView, (byte) 1))));
            SettingRowLayout.text((String) state.findResult.getValue(), composer);
            button(composer, state.context.getString(R.string.find_previous), new FindNextAction(state.webView, (byte) 0));
            button(composer, state.context.getString(R.string.find_next), new FindNextAction(state.webView, (byte) 1));
            // DeferredAction's default kind: close the bar, clear the highlights and the counts.
            button(composer, state.context.getString(R.string.panel_close), new DeferredAction(
                    new ScreenCallback(state, ScreenCallback.CLOSE_FIND), state.webView, state.activeMatch, state.matchCount, (byte) 99));
        });
        composer.endGroup(false);
    }

    /** The history list (HISTORY): the visited pages; a click goes to that entry; Clear clears it. */
    static void historyList(ScreenState state, Composer composer) {
        if (!(Boolean) state.historyOpen.getValue()) {
            composer.startReplaceGroup(0x57560040);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(0x57560041);
        SettingRowLayout.container(composer, 0x57560042, null, () -> {
            // The entries are read again on every composition of the panel, so newly recorded
            // visits appear.
            List<HistoryEntry> entries = state.systemSettings.getEntries();
            // The list is walked from the last index down, so the last entry is shown first. With
            // three entries, the buttons are for indices 2, 1 and 0.
            for (int i = entries.size() - 1; i >= 0; i--) {
                HistoryEntry entry = entries.get(i);
                // The click handler receives the entry's index in the stored list, not its
                // position on screen.
                int index = i;
                button(composer, entry.url, new Action() {
                    @Override
                    public Object invoke() {
                        // The panel closes before the entry loads.
                        state.historyOpen.setValue(Boolean.FALSE);
                        return state.historyEntryClick.invoke(entry, index);
                    }
                });
            }
            // ActionTask 24 clears it: the web view's history and the stored one, the current page kept.
            button(composer, state.context.getString(R.string.panel_clear),
                    new ActionTask(state.webView, state.systemSettings, state.context, (byte) 24));
            button(composer, state.context.getString(R.string.panel_close),
                    new ScreenCallback(state, ScreenCallback.CLOSE_HISTORY));
        });
        composer.endGroup(false);
    }

    /**
     * The long-pressed link's sheet (ComposeContentBuilder kind 0) in a dialog: copy, open, open
     * outside and share (not in lock task), download (when downloads are allowed).
     */
    static void linkSheet(ScreenState state, Composer composer) {
        // A null link means no sheet is shown; a non-null one opens the dialog.
        String link = (String) state.linkSheet.getValue();
        if (link == null) {
            composer.startReplaceGroup(0x57560050);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(0x57560051);
        Transformer4 clipboard = (Transformer4) composer.consume(LocalsHolder.transformer);
        // The scope is remembered inside this branch's group, so it lasts for as long as the sheet
        // stays open.
        Object scope = composer.rememberedValue();
        if (scope == Empty.DEFAULT) {
            scope = Effects.rememberScope(composer);
            composer.updateRememberedValue(scope);
        }
        android.app.ActivityManager manager = (android.app.ActivityManager) state.context.getSystemService(Context.ACTIVITY_SERVICE);
        // The lock-task state is asked again on every composition. Any state other than NONE
        // counts as locked.
        MutableState inLockTask = Bits.mutableStateOf(TypedFactory.lockTaskState(manager) != LockTaskState.NONE);
        // Dismissing the dialog and the sheet's own actions both use CLOSE_LINK_SHEET, which
        // clears the link and so closes the sheet.
        Action dismiss = new ScreenCallback(state, ScreenCallback.CLOSE_LINK_SHEET);
        LayoutHelpers.dialogHost(dismiss, new DialogProps(true, true, 0), ArrayToArrayHelper.composable(0x57560052,
                new ComposeContentBuilder(link, (TaskScope) scope, state.context, clipboard, dismiss, state.navigate,
                        state.userSettings, state.webView, new DownloadHelper(), inLockTask, (byte) 0), composer), composer, 0);
        composer.endGroup(false);
    }

    /** The HTTP auth prompt: user name and password; OK answers the request, Cancel or back cancels it. */
    static void authPrompt(ScreenState state, Composer composer) {
        if (state.authRequest.getValue() == null) {
            composer.startReplaceGroup(0x57560060);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(0x57560061);
        Context context = state.context;
        // One cancel action serves both the Cancel button and dialog dismissal, so leaving the
        // dialog in either way declines the request.
        Action cancel = new ScreenCallback(state, ScreenCallback.AUTH_CANCEL);
        LayoutHelpers.dialogHost(cancel, new DialogProps(true, false, 0), ArrayToArrayHelper.composable(0x57560064, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            SettingRowLayout.text(context.getString(R.string.auth_required), composer);
            LeafNode.emit(composer, 0x57560062, ModifierRoot.INSTANCE.then(new TextFieldElement((String) state.authUser.getValue(),
                    context.getString(R.string.username_hint), true, false, new ScreenCallback(state, ScreenCallback.AUTH_USER))));
            LeafNode.emit(composer, 0x57560063, ModifierRoot.INSTANCE.then(new TextFieldElement((String) state.authPassword.getValue(),
                    context.getString(R.string.password_hint), true, true, new ScreenCallback(state, ScreenCallback.AUTH_PASSWORD))));
            button(composer, context.getString(android.R.string.ok), new ScreenCallback(state, ScreenCallback.AUTH_PROCEED));
            button(composer, context.getString(R.string.cancel), cancel);
            return Unit.INSTANCE;
        }, composer), composer, 0);
        composer.endGroup(false);
    }

    /** A clickable text. */
    static void button(Composer composer, String label, Action onClick) {
        // The group key is the label's hash code. The whole row is clickable through the modifier,
        // not only its text.
        SettingRowLayout.container(composer, label.hashCode(),
                androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, null, onClick, 0),
                () -> SettingRowLayout.text(label, composer));
    }

    /** Applies the settings the WebView needs, then loads url through customLoadUrl. */
    public static void setUpWebView(ConfigSource userSettings, ContentBlockingController blocking,
                                    SystemSettingsStore systemSettings, WebView webView, Context context, int index,
                                    NavController navController, Disposable2 owner, Activity activity,
                                    PageLoadHandler currentIndex, LazyValue blacklist, LazyValue whitelist, String url) {
        // All settings, clients and listeners are applied before the final load, so even the first
        // load goes through them.
        WebSettings settings = webView.getSettings();
        // JavaScript and the visibility of the zoom buttons follow the user settings, while DOM
        // storage and built-in zoom are always on.
        settings.setJavaScriptEnabled(userSettings.getEnableJavascript());
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(userSettings.getDisplayZoomControls());
        // file:// pages load only when local files are allowed (classifyUrl blocks them otherwise).
        settings.setAllowFileAccess(userSettings.getAllowLocalFiles());
        webView.setWebViewClient(new KioskWebViewClient(userSettings, blocking, systemSettings, context, activity,
                blacklist, whitelist));
        webView.setWebChromeClient(new KioskChromeClient(activity));
        // The NFC bridge is added only when NFC is enabled, so pages can reach that interface only
        // in that case.
        if (userSettings.isNfcEnabled()) {
            webView.addJavascriptInterface(new NfcJsInterface(webView), "WebviewKioskNfc");
        }
        webView.setOnLongClickListener(KioskWebViewClient::onLongPress);
        // This line casts the view to ContentBlockingWebView, so callers must pass that type even
        // though the parameter is declared as a plain WebView.
        webView.setDownloadListener(new DownloadStartListener(userSettings::downloadsEnabled, userSettings, context, ((ContentBlockingWebView) webView).sampler, (ContentBlockingWebView) webView, new DownloadHelper()));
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
        // resolveUrl unwraps block and PDF URLs. A null result means there is nothing to unwrap,
        // and the URL is kept as given.
        String resolved = ListFactory.resolveUrl(url, black, white, userSettings);
        if (resolved == null) {
            resolved = url;
        }
        // Classification uses the resolved URL, not the input. A non-null cause in field g shows
        // the blocked page for that cause, and the URL itself never loads.
        PairAlias classified = ListFactory.classifyUrl(resolved, black, white, userSettings);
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
        // The index is compared first, so the navigation checks run only for the current web view.
        return currentIndex.getIntValue() == index && canHandleEvents(navController, owner, activity);
    }

    /**
     * Whether the web-view screen may act on events: the activity is alive, its lifecycle is
     * resumed and the navigation shows the "webview" route.
     */
    public static boolean canHandleEvents(NavController navController, Disposable2 owner, Activity activity) {
        // A null activity skips this check and a null owner skips the lifecycle check. A null
        // navController, however, always gives false.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return false;
        }
        if (owner != null && !owner.lifecycle().state.isAtLeast(Bound.RESUMED)) {
            return false;
        }
        if (navController == null) {
            return false;
        }
        // Only the route string decides the result. Any other route, or no current destination at
        // all, gives false.
        var destination = navController.state.currentDestination();
        return destination != null && "webview".equals(destination.info.route);
    }
}
