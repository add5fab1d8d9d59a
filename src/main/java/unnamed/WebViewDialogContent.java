/*
 * Renders the dialog as a container holding the URL text, an embedded child WebView, and Open and
 * Dismiss buttons. The child is configured once, when the view is created, and loads again only
 * when the URL differs from the one stored in its tag. Open takes the child's current URL, or
 * falls back to the requested one, passes it to onResult.i and then calls onDismiss.a.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Content of the web view dialog (kind 0): the window's URL, the child WebView (AndroidView) that
 * loads it, and two buttons. Open hands the page the child shows to onResult and closes the
 * dialog; Dismiss closes it, as does the page closing its own window (window.close()). The child
 * runs JavaScript as the kiosk settings say ("web_engine.enable_javascript") and keeps the kiosk
 * WebView's user agent.
 */
public final class WebViewDialogContent implements Function2 {
    private final String url;
    private final ZeroArgFunction onDismiss;
    private final UnaryFunction onResult;
    private final ConfigSource settings;
    private final WebView webView;
    private final DialogChildWebView child;
    private final ModifierBase padding;

    public WebViewDialogContent(String url, CoroutineScopeAlias scope, Context context, ComposeClipboard clipboard, ZeroArgFunction onDismiss, UnaryFunction onResult, ConfigSource settings,
            WebView webView, DialogChildWebView child, ModifierBase padding, int kind) {
        this.url = url;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.settings = settings;
        this.webView = webView;
        this.child = child;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The content is skipped only when the composer allows it and the low two changed bits
        // equal 2. In that case the previous content stays as it was.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SettingRowLayout.container(composer, -1382923041, padding, () -> {
            SettingRowLayout.text(url, composer);
            androidx.compose.ui.viewinterop.a.a(context -> configure(), androidx.compose.foundation.layout.b.c,
                    view -> {
                        load((WebView) view);
                        return Unit.INSTANCE;
                    }, composer, 0);
            SettingRows.textButton(composer, -1382923042, ComposeUtils2.stringResource(R.string.open, composer), SettingRows.action(() -> {
                String shown = child.getUrl();
                // getUrl is null before any page has loaded, so the dialog's own url is reported
                // instead.
                onResult.i(shown != null ? shown : url);
                onDismiss.a();
            }));
            SettingRows.textButton(composer, -1382923043, ComposeUtils2.stringResource(R.string.dismiss, composer),
                    SettingRows.action(onDismiss::a));
        });
        return Unit.INSTANCE;
    }

    /** The child's settings and clients, once, when the AndroidView node is created. */
    private WebView configure() {
        // JavaScript follows the settings value read at creation time. A later change to the
        // settings does not reach a child that has already been created.
        child.getSettings().setJavaScriptEnabled(settings.getEnableJavascript());
        // The user agent is copied from the main webView, so pages get the same browser string
        // inside the dialog.
        child.getSettings().setUserAgentString(webView.getSettings().getUserAgentString());
        child.setWebViewClient(new WebViewClient());
        child.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                onDismiss.a();
            }
        });
        return child;
    }

    /** Loads the dialog's URL once per URL (the tag holds the URL last loaded). */
    private void load(WebView view) {
        // The update callback can run more than once for the same url, and the tag check makes
        // those repeats do nothing. A fresh child has no tag, so its first pass always loads.
        if (!url.equals(view.getTag())) {
            view.setTag(url);
            view.loadUrl(url);
        }
    }
}
