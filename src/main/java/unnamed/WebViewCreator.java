/*
 * Factory callback that takes a Context, picks the URL to open and returns a WebViewRefreshLayout
 * wrapping the given WebView. The URL comes from urlState when that is set, and urlState is then
 * cleared. Otherwise it is a pending URL from the store, or the start page while the
 * pending-startup flag is set, or else the constructor's url. The chosen URL goes into inputState
 * and to CharUtils.setUpWebView, which receives the same shared state as the refresh listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

public final class WebViewCreator implements CallbackConsumer {
	public final WebView webView;
	public final MutableState inputState, loadingState, urlState;
	public final FragmentHost fragmentManager;
	public final NavigationCallbacks callbacks;
	public final ContentBlockingController coroutineScope;
	public final String url;
	public final SystemSettingsStore config;
	public final ConfigSource userSettings;
	public final Activity activity;
	public final Context context;
	public final Disposable2 navigator;
	public final int flags;
	public final LazyValue onShow, onHide;

	public WebViewCreator(int flags, ContentBlockingController coroutineScope, Disposable2 navigator, MutableState urlState, MutableState inputState, MutableState loadingState, NavigationCallbacks callbacks, FragmentHost fragmentManager, LazyValue onShow, LazyValue onHide, SystemSettingsStore config, ConfigSource userSettings, Activity activity, Context context, WebView webView, String url) {
		this.url = url;
		this.config = config;
		this.userSettings = userSettings;
		this.webView = webView;
		this.urlState = urlState;
		this.inputState = inputState;
		this.loadingState = loadingState;
		this.coroutineScope = coroutineScope;
		this.context = context;
		this.flags = flags;
		this.callbacks = callbacks;
		this.navigator = navigator;
		this.activity = activity;
		this.fragmentManager = fragmentManager;
		this.onShow = onShow;
		this.onHide = onHide;
	}

	@Override
	public final Object invoke(Object obj) {
		SystemSettingsStore systemSettingsStore = config;
		ValueFlow startupFlag = systemSettingsStore.pendingStartup;
		PreferenceStore store = systemSettingsStore.store;
		Context context = (Context)obj;
		MutableState mutableState = urlState;
		String str = (String)mutableState.getValue();
		// str starts as urlState's value or the fallback url; the branches below may replace it
		// only when urlState is empty.
		if (str == null) str = url;
		String str2 = (String)mutableState.getValue();
		ConfigSource configSource = userSettings;
		if (str2 != null) {
			// Clearing urlState means an explicitly requested URL is used once, and the next call
			// falls back to the other sources.
			mutableState.setValue(null);
		} else {
			PropertyRef[] properties = SystemSettingsStore.PROPERTIES;
			// The store entry at properties[5] is read as a string. When it is non-empty it is
			// used and then cleared through setPendingUrl("").
			if (((String) store.get(properties[5])).length() > 0) {
				str = (String) store.get(properties[5]);
				systemSettingsStore.setPendingUrl("");
			} else if (((Boolean) startupFlag.getValue()).booleanValue()) {
				// The startup flag is cleared before the start-page check, so this branch runs
				// once even when no start page is set.
				startupFlag.setValue(Boolean.FALSE);
				if (configSource.hasStartPage()) {
					str = configSource.startPageUrl();
					systemSettingsStore.onStartPageOpened();
				}
			}
		}
		MutableState mutableState2 = inputState;
		// inputState is updated with the chosen URL before the view is built.
		mutableState2.setValue(PageState.withUrl((PageState) mutableState2.getValue(), str));
		WebViewRefreshLayout refreshLayout = new WebViewRefreshLayout(context);
		// The same WebView instance goes into each new layout. It must have no parent when addView
		// runs below, because Android's addView throws IllegalStateException otherwise.
		WebView webView = refreshLayout.webView = this.webView;
		// Pull to refresh is enabled only when the setting is on and the allowed check also
		// passes.
		refreshLayout.setEnabled(configSource.isPullToRefreshEnabled() && configSource.isPullToRefreshAllowed());
		refreshLayout.setOnRefreshListener(new WebViewRefreshListener(systemSettingsStore, configSource, loadingState, coroutineScope, webView, this.context, flags, callbacks, navigator, activity, fragmentManager, onShow, onHide));
		// Runs after the refresh listener is set and before addView. It gets the constructor's
		// context, while the layout was built with the context passed to invoke.
		CharUtils.setUpWebView(configSource, coroutineScope, systemSettingsStore, webView, this.context, flags, callbacks, navigator, activity, fragmentManager, onShow, onHide, str);
		refreshLayout.addView(webView);
		return refreshLayout;
	}
}
