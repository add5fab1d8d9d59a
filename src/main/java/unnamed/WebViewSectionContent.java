/*
 * Draws the title bar actions as a composable lambda. Each of the three buttons only raises its
 * own state flag, and whatever watches that flag shows the matching confirmation. The lambda skips
 * its body when the composer reports nothing to do. Otherwise it emits the buttons in a fixed
 * order: refresh, delete, certificate. It then emits the clear-data dialog, which is bound to the
 * url flag.
 */
package unnamed;

import android.content.Context;

/**
 * The actions of the web view screen's title bar: three icon buttons on the container colour that
 * open the screen's confirmations, clear cache (refresh flag), clear form data (url flag) and
 * clear SSL preferences (ssl flag); the form-data confirmation is shown here, the other two by
 * the screen (KioskComponents.refreshDialog, sslDialog).
 */
public final class WebViewSectionContent implements Function2 {
    private static final int IC_REFRESH = 2131230816;
    private static final int IC_DELETE = 2131230832;
    private static final int IC_CERTIFICATE = 2131230876;

    private final long containerColor;
    private final MutableStateRef showUrlDialog;
    private final MutableStateRef showRefreshDialog;
    private final MutableStateRef showSslDialog;

    public WebViewSectionContent(long containerColor, MutableStateRef showUrlDialog, MutableStateRef showRefreshDialog,
            MutableStateRef showSslDialog, AppNavController navController, Context context) {
        this.containerColor = containerColor;
        this.showUrlDialog = showUrlDialog;
        this.showRefreshDialog = showRefreshDialog;
        this.showSslDialog = showSslDialog;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low bits of changed decide whether the body runs. Bit 0 forces it to run. The
        // pattern 2 in the two low bits lets the composer keep the previous output instead.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        button(IC_REFRESH, showRefreshDialog, composer);
        button(IC_DELETE, showUrlDialog, composer);
        button(IC_CERTIFICATE, showSslDialog, composer);
        // The dialog shows while the url flag holds TRUE. Its dismiss callback lowers the flag,
        // which hides the dialog on the next composition.
        KioskComponents.clearDataDialog(Boolean.TRUE.equals(showUrlDialog.getValue()), () -> {
            showUrlDialog.setValue(false);
            return Unit.INSTANCE;
        }, (byte) 1, composer, 1524759206);
        return Unit.INSTANCE;
    }

    private void button(int icon, MutableStateRef flag, Composer composer) {
        // Each button sits in its own replace group keyed by its icon resource, so the three
        // groups stay distinct from one another.
        composer.startReplaceGroup(icon);
        ModifierBase background = androidx.compose.foundation.BackgroundKt.background(ModifierRoot.INSTANCE, containerColor, null);
        // Clicking only sets the flag to true; the dialog itself appears on recomposition wherever
        // that flag is read.
        ButtonUi.IconButton(SettingRows.action(() -> flag.setValue(true)), background, true, null, null,
                SettingRows.slot(() -> IconUi.icon(ComposeBuilders.painter(icon, composer), null, null, 0L, composer, 0, 12)),
                composer, 0, 0);
        composer.endGroup(false);
    }
}
