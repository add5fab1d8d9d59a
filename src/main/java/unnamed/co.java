/*
 * Holds the dialog's arguments and, each time the composer restarts it, calls webViewDialog again
 * with them.
 */
package unnamed;

import android.webkit.WebView;

/** Restart block of the web view dialog (kind 6). */
public final class co implements Function2<Object, Object, Object> {
    private final WebView webView;
    private final String url;
    private final ZeroArgFunction onDismiss;
    private final UnaryFunction onResult;
    private final int changed;

    public co(WebView webView, String url, ZeroArgFunction onDismiss, UnaryFunction onResult, int changed, int kind) {
        this.webView = webView;
        this.url = url;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest bit before updateChangedFlags reworks the flags, as the
        // other restart blocks here also do when re-entering a composable.
        IntentExtras.Companion.webViewDialog(webView, url, onDismiss, onResult, (ComposerBase) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
