/*
 * Injects a cosmetic-filtering script into a WebView and carries replies back to it. The
 * constructor reads the script asset into memory. registerListener then adds a web message
 * listener named wkCosmeticRules for every origin and, where supported, a document-start copy of
 * the script, recording what it added. The two deliver methods launch SuspendActionRunner jobs on
 * a private coroutine scope. dispose ends that scope and, unless told otherwise, removes the
 * listener and script added earlier.
 */
package unnamed;

import android.util.Log;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class CosmeticRulesInjector implements ContentBlockingBridge {
    public final ContextScopeAlias scope;
    public final AtomicInteger pendingCount;
    public final String cosmeticScript;
    public final ContentBlockingController dispatcher;
    public final WebView webView;
    public ScriptHandler scriptHandler;
    public boolean listenerRegistered;
    public boolean disposed;

    public CosmeticRulesInjector(WebView webView, ContentBlockingController contentBlockingController, CoroutineScopeAlias coroutineScope) throws IOException {
        this.webView = webView;
        this.dispatcher = contentBlockingController;
        // The scope keeps the caller's context plus a SupervisorJobAlias whose parent is the job
        // read from that context under the im4.r key.
        this.scope = a35.f(coroutineScope.e().h(new SupervisorJobAlias((CoroutineJob) coroutineScope.e().i(im4.r))));
        this.pendingCount = new AtomicInteger();
        // A missing asset makes the constructor throw IOException.
        InputStream inputStream = webView.getContext().getAssets().open("content-blocking/cosmetic.js");
        Charset charset = KotlinCharsets.a;
        InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
        BufferedReader bufferedReader = new BufferedReader(streamReader, 8192);
        String script;
        try {
            // On any failure the reader and the error go to xb2.q before the error propagates; on
            // success the reader is closed explicitly below.
            script = xy3.S(bufferedReader);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                xb2.q(bufferedReader, error);
            }
        }
        bufferedReader.close();
        this.cosmeticScript = script;
    }

    public final void dispose(boolean liberation) {
        // The disposed flag turns every call after the first into a no-op, so the WebView is never
        // cleaned twice.
        if (!this.disposed) {
            this.disposed = true;

            a35.p(this.scope, null);

            // The handler is detached from the field before any removal, so it is dropped even
            // when liberation skips WebView cleanup.
            ScriptHandler handler = this.scriptHandler;
            this.scriptHandler = null;
            // The WebView-side cleanup is skipped when the flag is set.
            if (!liberation) {
                removeScript: {
                    try {
                        // WebViewFeatures.b can throw LinkageError when the WebView library lacks the feature,
                        // so that case is logged and treated as unsupported.
                        if (!WebViewFeatures.b("DOCUMENT_START_SCRIPT") || handler == null) {
                            break removeScript;
                        }
                    } catch (LinkageError error) {
                        Log.w("WebViewFeature","Optional WebView feature unavailable: DOCUMENT_START_SCRIPT",error);
                        break removeScript;
                    }
                    // Removal errors are swallowed so that listener removal below still runs.
                    try {
                        ((ScriptHandlerBoundaryInterface) handler.g).remove();
                    } catch (Throwable ignored) {
                    }
                }

                // Only a listener that registerListener actually added is removed; the name must
                // match the one used there.
                if (this.listenerRegistered) {
                    try {
                        if (!WebViewFeatures.b("WEB_MESSAGE_LISTENER")) {
                            // Returning here skips nothing else, since listener removal is the
                            // last step.
                            return;
                        }
                    } catch (LinkageError error) {
                        Log.w("WebViewFeature","Optional WebView feature unavailable: WEB_MESSAGE_LISTENER",error);
                        return;
                    }
                    try {
                        WebView webView = this.webView;
                        boolean compatFlag = WebViewCompat.a;
                        // If this feature check fails, the thrown error is caught below and
                        // removal is silently skipped.
                        if (!WebViewFeatures.f.b()) {
                            throw WebViewFeatures.a();
                        }
                        WebViewCompat.d(webView).a.removeWebMessageListener("wkCosmeticRules");
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    /**
     * Does nothing when WEB_MESSAGE_LISTENER is unsupported; unlike dispose, a LinkageError from
     * the feature check is not caught here and reaches the caller.
     */
    public final void registerListener() {
        if (WebViewFeatures.b("WEB_MESSAGE_LISTENER")) {
            Set origins = xy3.T("*");
            // Incoming messages are routed to a WebViewHost bound to this injector.
            WebViewHost listener = new WebViewHost(this, (byte) 8);
            boolean compatFlag = WebViewCompat.a;
            if (!WebViewFeatures.f.b()) {
                throw WebViewFeatures.a();
            }
            WebView webView = this.webView;
            WebViewProviderAdapter provider = WebViewCompat.d(webView);
            String[] allowedOrigins = (String[]) origins.toArray(new String[0]);
            WebViewProviderBoundaryInterface boundary = provider.a;
            WebViewProviderFactoryAdapter adapter = new WebViewProviderFactoryAdapter(listener);
            // The "*" origin set lets pages from any origin post to the listener.
            boundary.addWebMessageListener("wkCosmeticRules", allowedOrigins, new cy(adapter));
            // Set only after addWebMessageListener returns, so dispose never removes a listener
            // that was not added.
            this.listenerRegistered = true;
            // Script injection is a separate feature; without it scriptHandler stays null, and
            // dispose then skips script removal.
            if (WebViewFeatures.b("DOCUMENT_START_SCRIPT")) {
                this.scriptHandler = WebViewCompat.a(webView, this.cosmeticScript, xy3.T("*"));
            }
        }
    }

    @Override
    public CosmeticFilterSource getEngine() {
        return this.dispatcher;
    }

    @Override
    public AtomicInteger getPendingRequests() {
        // The counter starts at zero and is not changed in this class; other code reaches it
        // through this getter.
        return this.pendingCount;
    }

    /** The reply {id, active, selectors, procedures}, sent unless disposed (SuspendActionRunner 5). */
    @Override
    public void deliverCosmeticFilters(FilterTarget target, String json) {
        // Delivery is launched on the injector's own scope rather than run inline.
        fv1.b0(this.scope, null, new SuspendActionRunner(this, target, json, null, (byte) 5), 3);
    }

    /** The reply {id, active: false}, sent unless disposed (SuspendActionRunner 6). */
    @Override
    public void deliverCosmeticFiltersFailure(FilterTarget target, CosmeticFilterRequest request) {
        // The failure reply copies the id, hostname, classes and ids out of the request.
        MessageEvent event = new MessageEvent(request.id, request.hostname, request.classes, request.ids);
        fv1.b0(this.scope, null, new SuspendActionRunner(this, target, event, null, (byte) 6), 3);
    }
}
