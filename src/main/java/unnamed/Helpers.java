package unnamed;

/** Load bookkeeping of the kiosk WebView (ContentBlockingWebView's entry points). */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Records an allowed load: lastUrl keeps the URL, and the first load after a finished one
     * marks the page as loading and tells the screen.
     */
    public static void handleUrlLoad(ObjectRef lastUrl, SystemSettingsStore systemSettings, LoadPolicy policy,
                                     WebViewConfig config, ConfigSource userSettings, MutableFlag loading, String url) {
        if (!policy.isEnabled()) {
            return;
        }
        lastUrl.element = url;
        if (!loading.value) {
            loading.value = true;
            if (config != null && config.onLoadingStateChanged != null) {
                config.onLoadingStateChanged.invoke(Boolean.TRUE);
            }
        }
    }

    /** Ends the loading state started by handleUrlLoad and stops the pull-to-refresh spinner. */
    public static void markLoadFinished(MutableFlag loading, WebViewConfig config) {
        if (!loading.value) {
            return;
        }
        loading.value = false;
        if (config != null) {
            if (config.onLoadingStateChanged != null) {
                config.onLoadingStateChanged.invoke(Boolean.FALSE);
            }
            if (config.finishSwipeRefresh != null) {
                config.finishSwipeRefresh.invoke();
            }
        }
    }
}
