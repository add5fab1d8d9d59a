/*
 * Consumer with two roles chosen by kind. Kind 0 runs when a disposable scope is entered: it
 * builds a kind 1 copy of itself with the same fields, pairs it with a checker in a
 * CommandHandlerEntry, adds that to the shared ConnectivityMonitor entries, and returns a
 * DisposeAction wrapping the registration. Kind 1 receives inbound commands and maps each
 * recognized type to a WebView navigation, click dispatch, activity action, scroll, listener call
 * or toast, always returning Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

public final class WebViewActionHandler implements CallbackConsumer {
    /**
     * 0 selects the registering branch and 1 the command dispatcher; each constructor fixes it,
     * and the two constructors differ only in parameter order and this value.
     */
    public final byte kind;
    public final int requestCode;
    public final NavControllerBase settings;
    public final Visitor client;
    public final Activity activity;
    public final IntValueState navigator;
    public final SystemSettingsStore viewModel;
    public final FetchRepository sessionState;
    public final CallbackConsumer listener;
    public final WebView webView;
    public final Context context;
    public final ContentBlockingController scope;
    public final LazyValue lazyStateA;
    public final LazyValue lazyStateB;

    public WebViewActionHandler(SystemSettingsStore viewModel, FetchRepository sessionState, CallbackConsumer listener, Activity activity, WebView webView, Context context, ContentBlockingController scope, int requestCode, NavControllerBase settings, Visitor client, IntValueState navigator, LazyValue lazyStateA, LazyValue lazyStateB) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.sessionState = sessionState;
        this.listener = listener;
        this.activity = activity;
        this.webView = webView;
        this.context = context;
        this.scope = scope;
        this.requestCode = requestCode;
        this.settings = settings;
        this.client = client;
        this.navigator = navigator;
        this.lazyStateA = lazyStateA;
        this.lazyStateB = lazyStateB;
    }

    public WebViewActionHandler(int requestCode, NavControllerBase settings, Visitor client, Activity activity, IntValueState navigator, SystemSettingsStore viewModel, FetchRepository sessionState, CallbackConsumer listener, WebView webView, Context context, ContentBlockingController scope, LazyValue lazyStateA, LazyValue lazyStateB) {
        this.kind = 0;
        this.requestCode = requestCode;
        this.settings = settings;
        this.client = client;
        this.activity = activity;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.sessionState = sessionState;
        this.listener = listener;
        this.webView = webView;
        this.context = context;
        this.scope = scope;
        this.lazyStateA = lazyStateA;
        this.lazyStateB = lazyStateB;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The scope is only null-checked; the checker captures the request code, settings,
            // client, activity and navigator with kind 2, and the copied handler keeps every field
            // so commands reach the same WebView and state.
            case 0: {
                ((DisposableScope) obj).getClass();
                final IsCurrentWebViewReference checker = new IsCurrentWebViewReference(this.requestCode, this.settings, this.client, this.activity, this.navigator, (byte) 2);
                final WebViewActionHandler handler = new WebViewActionHandler(this.viewModel, this.sessionState, this.listener, this.activity, this.webView, this.context, this.scope, this.requestCode, this.settings, this.client, this.navigator, this.lazyStateA, this.lazyStateB);
                final CommandHandlerEntry registered = new CommandHandlerEntry(checker, handler);
                ConnectivityMonitor.entries.add(registered);
                // The returned DisposeAction wraps a kind 23 ReceiverRegistration built from this
                // same entry object.
                return new DisposeAction(new ReceiverRegistration(registered, (byte) 23), (byte) 17);
            }
            default: {
                InboundCommandMarker it = (InboundCommandMarker) obj;
                // A null command throws before any field is read; the type checks below run in
                // order and the first match wins.
                it.getClass();
                final boolean mainClick = it instanceof MainClickCommand;
                SystemSettingsStore viewModel = this.viewModel;
                FetchRepository sessionState = this.sessionState;
                Activity activity = this.activity;
                WebView webView = this.webView;
                Context context = this.context;
                ContentBlockingController scope = this.scope;
                int requestCode = this.requestCode;
                NavControllerBase settings = this.settings;
                Visitor client = this.client;
                IntValueState navigator = this.navigator;
                LazyValue lazyStateA = this.lazyStateA;
                LazyValue lazyStateB = this.lazyStateB;
                if (mainClick) {
                    // Main and alternate clicks build the same navigation task with kinds 2 and 3
                    // respectively and hand it to the click dispatcher along with the view model.
                    ClickDispatcher.onMainClick(new NavigationTask(sessionState, scope, viewModel, webView, context, requestCode, settings, client, activity, navigator, lazyStateA, lazyStateB, (byte) 2), viewModel);
                } else if (it instanceof AltClickCommand) {
                    ClickDispatcher.onAltClick(new NavigationTask(sessionState, scope, viewModel, webView, context, requestCode, settings, client, activity, navigator, lazyStateA, lazyStateB, (byte) 3), viewModel);
                } else if (it instanceof HomeCommand) {
                    // Home first resets the view model when clear-on-home is set, then navigates
                    // only when the current URL, read after any reset, differs from the home URL.
                    if (sessionState.isClearOnHome()) {
                        viewModel.reset();
                    }
                    if (!viewModel.getCurrentUrl().equals(sessionState.getHomeUrl())) {
                        WebNavigator.navigate(sessionState, scope, viewModel, webView, context, requestCode, settings, client, activity, navigator, lazyStateA, lazyStateB, sessionState.getHomeUrl());
                    }
                } else if (it instanceof ReloadCommand) {
                    if (sessionState.isReloadEnabled()) {
                        // Reload navigates to the current URL again, and only when reloading is
                        // enabled in the session state.
                        WebNavigator.navigate(sessionState, scope, viewModel, webView, context, requestCode, settings, client, activity, navigator, lazyStateA, lazyStateB, viewModel.getCurrentUrl());
                    }
                } else if (it instanceof OpenUrlCommand) {
                    String str = ((OpenUrlCommand) it).payload.value;
                    WebNavigator.navigate(sessionState, scope, viewModel, webView, context, requestCode, settings, client, activity, navigator, lazyStateA, lazyStateB, str);
                } else if (it instanceof ForwardCommand) {
                    String str = ((ForwardCommand) it).payload.value;
                    // Forwarded commands leave the WebView alone; their payload string goes
                    // straight to the listener.
                    this.listener.invoke(str);
                } else if (it instanceof ActivityActionCommand) {
                    ActivityUtils.applyActivityAction(activity);
                } else if (it instanceof ActivityResetCommand) {
                    ActivityUtils.resetActivityAction(activity);
                } else if (it instanceof KeyRule) {
                    // WebView.pageUp and pageDown take a boolean: true jumps to the top or bottom,
                    // false scrolls by half a page; the payload supplies that flag.
                    webView.pageUp(((KeyRule) it).payload.value);
                } else if (it instanceof PageDownCommand) {
                    webView.pageDown(((PageDownCommand) it).payload.value);
                } else if (it instanceof NoticeCommand) {
                    // The notice text comes from a string resource, and the toast is posted
                    // through a handler on the main looper.
                    String str2 = context.getString(2131624925);
                    str2.getClass();
                    StyleMerger.showToast(context, str2, new Handler(context.getMainLooper()));
                }
                // Commands of any other type are ignored.
                return Unit.INSTANCE;
            }
        }
    }
}
