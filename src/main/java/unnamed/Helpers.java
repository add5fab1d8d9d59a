package unnamed;

/** Load bookkeeping of the kiosk WebView (ContentBlockingWebView's entry points). */
public final class Helpers {
    /** The password dialog's icon (a lock); its picture is the stand-in renderer's, so it is a leaf node. */
    public static final ComposableLambda PASSWORD_DIALOG_ICON = new ComposableLambda(-1629540721,
            SettingRows.slot2((composer) -> LeafNode.emit(composer, -1629540722, ModifierRoot.INSTANCE)), false);
    /** The clear-password dialog's icon (a warning), a leaf node for the same reason. */
    public static final ComposableLambda CONFIRM_DIALOG_ICON = new ComposableLambda(-1629540723,
            SettingRows.slot2((composer) -> LeafNode.emit(composer, -1629540724, ModifierRoot.INSTANCE)), false);
    /** The clear-password dialog's title: the setting's name. */
    public static final ComposableLambda CONFIRM_DIALOG_TITLE = new ComposableLambda(-1629540725,
            SettingRows.slot2((composer) -> SettingRowLayout.text(ComposeUtils2.stringResource(2131624622, composer), composer)), false);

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

    /**
     * A switch settings row: title, summary and a Switch. Clicking the row or the switch calls
     * onChange with the other value; a key that managed configuration supplies (restricted) shows
     * the switch disabled and takes no clicks. modifier and trailing are optional (null).
     */
    public static void switchSetting(String title, String summary, boolean checked, String key, boolean restricted,
            CallbackConsumer onChange, Object modifier, Object trailing, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(key.hashCode());
        oe2 base = modifier instanceof oe2 ? (oe2) modifier : ModifierRoot.INSTANCE;
        Action toggle = new Action() {
            @Override
            public Object invoke() {
                return onChange.invoke(!checked);
            }
        };
        oe2 row = androidx.compose.foundation.a.e(base, !restricted, ModifierLocal.SWITCH, toggle, 0);
        // The row is clickable as a whole; the Switch inside publishes the toggle state.
        SettingRowLayout.container(composer, -1241603207, row, () -> {
            SettingRowLayout.container(composer, -1241603208, null, () -> {
                SettingRowLayout.text(title, composer);
                if (summary != null) {
                    SettingRowLayout.text(summary, composer);
                }
            });
            if (trailing instanceof Function2) {
                ((Function2) trailing).invoke(composer, 0);
            }
            ToggleControls.Switch(checked, restricted ? null : onChange, null, !restricted, composer);
        });
        composer.endGroup(false);
    }
}
