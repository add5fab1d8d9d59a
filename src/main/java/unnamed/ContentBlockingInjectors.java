/*
 * invoke sets up the three parts when the effect starts and returns this object as the effect's
 * result; dispose tears them down. The fields carry what invoke created over to dispose.
 * injectScriptlets keeps at most one scriptlet script added at a time by removing the previous one
 * before adding the next.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The content-blocking parts of the kiosk web view while its screen shows it (a DisposableEffect):
 * the cosmetic-rules listener ("wkCosmeticRules"), the scriptlet runtime of the current rules
 * (ScriptletInjector over a provider that keeps one document-start script) and the request-rules
 * interface ("wkRequestRules", taken out again by ScriptRemover). They run in a scope of their own,
 * cancelled on dispose.
 */
public final class ContentBlockingInjectors implements CallbackConsumer, DisposableEffectResult {
    final ContentBlockingWebView webView;
    final ContentBlockingController controller;
    ContextScope scope;
    CosmeticRulesInjector cosmetic;
    ScriptRemover requestRules;
    ScriptHandler scriptlets;

    public ContentBlockingInjectors(ContentBlockingWebView webView, ContentBlockingController controller) {
        this.webView = webView;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object effectScope) {
        // A fresh scope for each invoke; it is handed to the cosmetic and scriptlet injectors and
        // torn down in dispose.
        scope = ContextScope.of(Effects.mainContext());
        try {
            cosmetic = new CosmeticRulesInjector(webView, controller, scope);
            cosmetic.registerListener();
        } catch (IOException e) {
            Log.w("ContentBlocking", "Cosmetic rules are unavailable", e);
        }
        // Not kept in a field: it is given this object's injectScriptlets callback and the scope.
        new ScriptletInjector(controller, this::injectScriptlets, scope);
        RequestBlocker blocker = new RequestBlocker(controller);
        webView.addJavascriptInterface(blocker, "wkRequestRules");
        requestRules = new ScriptRemover(webView, blocker);
        if (WebViewFeatures.b("DOCUMENT_START_SCRIPT")) {
            // Without DOCUMENT_START_SCRIPT support, the interface is still added, but
            // pendingScript stays as ScriptRemover left it.
            requestRules.pendingScript = new ProfileHolder(WebViewCompat.a(webView, asset("content-blocking/request-rules.js"), xy3.T("*")).g, (byte) 30);
        }
        return this;
    }

    /** The scriptlet provider: the runtime of the current rules replaces the one added before. */
    void injectScriptlets(ScriptletSource source) {
        ScriptHandler previous = scriptlets;
        // The field is cleared before the old script is removed, so it never points at a removed
        // handle.
        scriptlets = null;
        if (previous != null) {
            previous.g.remove();
        }
        // A null source, as dispose passes, only removes the old script and adds nothing.
        if (source != null && WebViewFeatures.b("DOCUMENT_START_SCRIPT")) {
            scriptlets = WebViewCompat.a(webView, source.script, source.allowedOriginRules);
        }
    }

    private String asset(String path) {
        try (Reader reader = new InputStreamReader(webView.getContext().getAssets().open(path), StandardCharsets.UTF_8)) {
            return xy3.S(reader);
        } catch (IOException e) {
            // A missing or unreadable asset fails invoke with IllegalStateException instead of
            // running without request rules; try-with-resources closes the reader either way.
            throw new IllegalStateException("Missing asset " + path, e);
        }
    }

    @Override
    public void dispose() {
        if (cosmetic != null) {
            cosmetic.dispose(false);
        }
        // requestRules is only set in invoke, so dispose must come after invoke.
        requestRules.removeScript(false);
        a35.p(scope, null);
        injectScriptlets(null);
    }
}
