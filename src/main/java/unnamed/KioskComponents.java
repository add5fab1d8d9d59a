/*
 * Adapts the settings screens' calls to shared UI pieces: a divider, a spacer, and two clear-data
 * confirmations that both go through clearDataDialog with their own WebDataClearer kind and group
 * key. clearDataDialog opens a replace group in both branches: key while the dialog is visible and
 * key + 1 while it is hidden, so its remembered state lives only under the visible branch.
 */
package unnamed;

/** Pieces of the settings screens under the name NavigationHelper's screens give them. */
public final class KioskComponents {
    private KioskComponents() {
    }

    /** The divider under a screen's title bar (HorizontalDivider with the default thickness and colour). */
    public static void statusBanner(Object modifier, UiComposer composer, int changed) {
        // Only modifier and changed come from the caller; the thickness and colour are always
        // passed as zero.
        Dividers.horizontalDivider(modifier, 0.0F, 0L, composer, changed, 6);
    }

    /**
     * The will screen's gap above its first divider (see SettingsGap); no string in the tree names
     * a header for that place.
     */
    public static void sectionHeader(int changed, UiComposer composer) {
        SettingsGap.spacer(composer);
    }

    /** The web view screen's clear-cache confirmation (WebDataClearer kind 0), shown while visible. */
    public static void refreshDialog(boolean visible, kotlin.jvm.functions.Function0<?> onDismiss, UiComposer composer, int changed) {
        clearDataDialog(visible, onDismiss, (byte) 0, composer, -1520393000);
    }

    /** The web view screen's clear-SSL-preferences confirmation (WebDataClearer kind 2), shown while visible. */
    public static void sslDialog(boolean visible, kotlin.jvm.functions.Function0<?> onDismiss, UiComposer composer, int changed) {
        clearDataDialog(visible, onDismiss, (byte) 2, composer, -1520393010);
    }

    /**
     * A confirmation with OK and Cancel: OK clears the WebView data of kind (WebDataClearer: 0 cache,
     * 1 form data, 2 SSL preferences; it shows its toast) and closes, Cancel closes. The clearing
     * runs on a WebView made for it, as the cache, form data and SSL choices are the app's, not
     * one WebView's; that WebView is destroyed afterwards.
     */
    static void clearDataDialog(boolean visible, kotlin.jvm.functions.Function0<?> onDismiss, byte kind, UiComposer uiComposer, int key) {
        Composer composer = (Composer) uiComposer;
        // Opening a group in both branches keeps the slot layout the same whether or not the
        // dialog shows. For example, refreshDialog uses -1520393000 when shown and -1520393001
        // when hidden, apart from sslDialog's -1520393010 and -1520393009.
        if (visible) {
            composer.startReplaceGroup(key);
            android.content.Context context = (android.content.Context) composer.consume(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            Action dismiss = SettingRows.action(onDismiss::invoke);
            Action confirm = SettingRows.action(() -> {
                // The WebView is created inside the click, so it exists only while the clearing
                // runs, using the context read during composition.
                android.webkit.WebView webView = new android.webkit.WebView(context);
                try {
                    new WebDataClearer(webView, context, kind).run();
                } finally {
                    webView.destroy();
                }
                onDismiss.invoke();
            });
            // The second argument is null and the fourth an empty action; only dismiss and confirm
            // carry behaviour here.
            SettingRows.dialog(composer, null, dismiss, () -> {
            }, confirm);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(key + 1);
            composer.endGroup(false);
        }
    }
}
