/*
 * Routes each WebView callback of a kiosk page to the app's helpers. Main-frame navigations go
 * through overrideNavigation, which loads the blocked page, hands foreign schemes to other apps,
 * or lets the WebView load. Subresource requests go to the content-blocking controller. Page
 * start, finish and error keep a ContentBlockingWebView's loading state and refresh spinner in
 * step, and history updates reach recordHistory before the address field. Views that are not
 * ContentBlockingWebView, or whose config lacks the callback, fall back to the default for that
 * event.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.security.KeyChain;
import android.util.Log;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The kiosk page's WebViewClient (set up by WebviewScreen.setUpWebView): checks each main-frame
 * navigation against the blacklist, the whitelist and the local-file rule, hands other URL schemes
 * to the system when allowed, blocks requests through the content-blocking controller, keeps the
 * loading state of a ContentBlockingWebView, records visited pages in SystemSettingsStore's history
 * and reports them to the screen's address field, and answers certificate errors by
 * web_engine.ssl_error_mode through CertificateVerifier.
 */
public class KioskWebViewClient extends WebViewClient implements ClientCertHandler {
    public final ConfigSource userSettings;
    public final ContentBlockingController blocking;
    public final SystemSettingsStore systemSettings;
    public final Context context;
    public final Activity activity;
    public final LazyValue blacklist;
    public final LazyValue whitelist;
    /** The certificate errors accepted and asked about (CertificateVerifier's CacheValue flow). */
    public final CertificateVerifier certificates = new CertificateVerifier();

    public KioskWebViewClient(ConfigSource userSettings, ContentBlockingController blocking,
                              SystemSettingsStore systemSettings, Context context, Activity activity,
                              LazyValue blacklist, LazyValue whitelist) {
        this.userSettings = userSettings;
        this.blocking = blocking;
        this.systemSettings = systemSettings;
        this.context = context;
        this.activity = activity;
        this.blacklist = blacklist;
        this.whitelist = whitelist;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Subframe navigations are not checked here: false lets them load, though their resource
        // requests still pass through shouldInterceptRequest.
        if (!request.isForMainFrame()) {
            return false;
        }
        return overrideNavigation(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return overrideNavigation(view, url);
    }

    /** True when the navigation is handled here (blocked page or another app) instead of loaded. */
    boolean overrideNavigation(WebView view, String url) {
        List<PathPattern> black = (List<PathPattern>) blacklist.getValue();
        List<PathPattern> white = (List<PathPattern>) whitelist.getValue();
        // classifyUrl returns a pair: f is the URL kind, and g is the reason to block it, or null.
        PairAlias classified = ListFactory.classifyUrl(url, black, white, userSettings);
        UrlKind kind = (UrlKind) classified.f;
        BlockCause cause = (BlockCause) classified.g;
        // Blocking comes before everything else: a blocked URL never reaches the scheme checks,
        // and true stops the WebView from loading the original.
        if (cause != null) {
            ListFactory.loadBlockedPage(view, userSettings, url, cause);
            return true;
        }
        // Any kind other than OTHER, and the about, blob and javascript schemes, load in the page
        // as usual; a tel: URL of kind OTHER goes on to the intent path.
        if (kind != UrlKind.OTHER || isInPageScheme(Uri.parse(url).getScheme())) {
            return false;
        }
        // tel:, mailto:, intent: and the like never load in the page; another app may open them.
        if (userSettings.getAllowOtherUrlSchemes()) {
            Context starter = activity != null ? activity : context;
            try {
                // intent: URLs carry their own action and extras, so they are parsed with
                // URI_INTENT_SCHEME; other schemes become a VIEW intent on the URL itself.
                Intent intent = url.startsWith("intent:")
                        ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // A page may only ask for browsable activities, never name a component itself.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                if (!(starter instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                starter.startActivity(intent);
            } catch (ActivityNotFoundException | java.net.URISyntaxException | SecurityException e) {
                // A missing handler, a malformed intent: URL or a refused start is only logged;
                // the method still returns true, so the page stays where it was.
                Log.w("WebView", "No app opens " + url, e);
            }
        }
        return true;
    }

    /** Schemes the page itself handles (about:blank, blob and javascript URLs). */
    static boolean isInPageScheme(String scheme) {
        // The comparison ignores case, and a null scheme, as for a relative string, matches none
        // and is treated as foreign.
        return "about".equalsIgnoreCase(scheme) || "blob".equalsIgnoreCase(scheme)
                || "javascript".equalsIgnoreCase(scheme);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Without a controller every request loads normally; null tells the WebView to fetch the
        // resource itself.
        if (blocking == null) {
            return null;
        }
        // A blocked main frame gets the blocked page that ValueConverter kind 23 builds.
        return WebRequestHelper.interceptRequest(request, blocking, new ValueConverter((byte) 23));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (view instanceof ContentBlockingWebView && url != null) {
            // Link clicks and redirects start loading without loadUrl: the loading state follows.
            ContentBlockingWebView page = (ContentBlockingWebView) view;
            Helpers.handleUrlLoad(page.eventSink, page.clock, page.policy, page.sampler, page.reporter,
                    page.scheduler, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        finishLoading(view);
        if (view instanceof ContentBlockingWebView) {
            WebViewConfig config = ((ContentBlockingWebView) view).sampler;
            if (config != null && config.onMainFrameLoadFinished != null) {
                config.onMainFrameLoadFinished.invoke(url);
            }
        }
    }

    /** Ends the page's loading state and the pull-to-refresh spinner around it. */
    static void finishLoading(WebView view) {
        if (view instanceof ContentBlockingWebView) {
            ContentBlockingWebView page = (ContentBlockingWebView) view;
            Helpers.markLoadFinished(page.scheduler, page.sampler);
        }
        // The spinner belongs to the parent layout, so a WebView not placed directly in a
        // WebRefreshLayout has none to stop.
        if (view.getParent() instanceof WebRefreshLayout) {
            ((WebRefreshLayout) view.getParent()).setRefreshing(false);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        WebViewConfig config = view instanceof ContentBlockingWebView ? ((ContentBlockingWebView) view).sampler : null;
        // Reloads never touch the history or the address field, and neither does a view without
        // the address-bar callback, so history recording depends on that callback being set.
        if (!isReload && url != null && config != null && config.updateAddressBarAndHistory != null) {
            recordHistory(systemSettings, url);
            config.updateAddressBarAndHistory.invoke(url, view.getOriginalUrl());
        }
    }

    /**
     * Adds url after the current history entry (dropping the forward entries), unless it is the
     * current entry already or its neighbour (a back or forward step only moves the index).
     */
    static void recordHistory(SystemSettingsStore systemSettings, String url) {
        List<HistoryEntry> entries = new ArrayList<>(systemSettings.getEntries());
        int index = systemSettings.getCurrentIndex();
        if (index >= 0 && index < entries.size() && url.equals(entries.get(index).url)) {
            return;
        }
        // Back and forward through the stored history move the index only.
        if (index > 0 && index - 1 < entries.size() && url.equals(entries.get(index - 1).url)) {
            systemSettings.setCurrentIndex(index - 1);
            return;
        }
        // index + 1 >= 0 admits index -1, where entry 0 counts as the forward neighbour.
        if (index + 1 >= 0 && index + 1 < entries.size() && url.equals(entries.get(index + 1).url)) {
            systemSettings.setCurrentIndex(index + 1);
            return;
        }
        // keep counts the entries up to and including the current one, clamped to the list. With 5
        // entries and index 1, keep is 2: entries 2 to 4 are dropped and the new URL becomes index
        // 2. An index of -1 gives keep 0, which starts the history over.
        int keep = Math.min(Math.max(index + 1, 0), entries.size());
        List<HistoryEntry> kept = new ArrayList<>(entries.subList(0, keep));
        // Each entry gets a new random id, so two visits to the same URL stay distinct entries.
        kept.add(new HistoryEntry(UUID.randomUUID().toString(), url));
        systemSettings.setEntries(kept);
        systemSettings.setCurrentIndex(kept.size() - 1);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Subresource errors leave the load state alone; only a failed main frame ends loading and
        // reports its URL.
        if (!request.isForMainFrame()) {
            return;
        }
        finishLoading(view);
        if (view instanceof ContentBlockingWebView) {
            WebViewConfig config = ((ContentBlockingWebView) view).sampler;
            if (config != null && config.setLastErrorUrl != null) {
                config.setLastErrorUrl.invoke(request.getUrl().toString());
            }
        }
    }

    /**
     * A certificate error goes through CertificateVerifier by web_engine.ssl_error_mode: in ASK mode
     * the load is cancelled while the user is asked once per host, chain and error (LambdaContinuation
     * 30 shows the CacheValue); proceeding accepts that key and reloads (ActionTask 6), so the
     * error's next report proceeds.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        boolean proceed = false;
        try {
            // If java.net.URL cannot parse the reported URL, the catch runs with proceed still
            // false, so the error is cancelled.
            java.net.URL url = new java.net.URL(error.getUrl());
            java.security.cert.X509Certificate cert = error.getCertificate() == null ? null : error.getCertificate().getX509Certificate();
            CallbackConsumer reload = new CallbackConsumer() {
                @Override
                public Object invoke(Object page) {
                    ((WebView) page).reload();
                    return Unit.INSTANCE;
                }
            };
            // The port defaults to 443 when the URL has none, so a URL without a port shares its
            // key with one on port 443, while port 8443 gets a key of its own.
            proceed = CertificateVerifier.handleCertificateError(new BooleanProvider(certificates, null, (byte) 1),
                    ResultCache.hostKey(url.getPort() < 0 ? 443 : url.getPort(), url.getHost()), userSettings, certificates, url,
                    new LambdaContinuation(activity, null, null, (byte) 30),
                    new ActionTask(reload, view, (MutableStateAlias) Bits.mutableStateOf(Boolean.TRUE), (byte) 6),
                    cert == null ? new java.security.cert.X509Certificate[0] : new java.security.cert.X509Certificate[] {cert},
                    error.getPrimaryError());
        } catch (java.net.MalformedURLException e) {
            Log.w("WebView", "Certificate error for " + error.getUrl(), e);
        }
        if (proceed) {
            handler.proceed();
        } else {
            handler.cancel();
        }
    }

    /**
     * The WebView's long press: by the hit-test result, a link goes to the page's onLinkLongClick,
     * an image to its onImageLongClick; other presses are left to the WebView.
     */
    static boolean onLongPress(View view) {
        // A press with no hit result, no extra, or no config is left to the WebView by returning
        // false.
        WebView.HitTestResult hit = ((WebView) view).getHitTestResult();
        WebViewConfig config = view instanceof ContentBlockingWebView ? ((ContentBlockingWebView) view).sampler : null;
        if (hit == null || hit.getExtra() == null || config == null) {
            return false;
        }
        // SRC_IMAGE_ANCHOR_TYPE, an image inside a link, goes to the image handler rather than the
        // link handler.
        CallbackConsumer handler = switch (hit.getType()) {
            case WebView.HitTestResult.SRC_ANCHOR_TYPE -> config.onLinkLongClick;
            case WebView.HitTestResult.IMAGE_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> config.onImageLongClick;
            default -> null;
        };
        if (handler == null) {
            return false;
        }
        // The extra is the link's or image's URL; true consumes the press, so the WebView's own
        // long-press handling does not run.
        handler.invoke(hit.getExtra());
        return true;
    }

    /**
     * An HTTP auth request waits under an id that the view carries in its tag (a load meanwhile
     * cancels it, see ContentBlockingWebView.clearPendingRequest); ComposeLambdaBlock mode 2 posts
     * it to the view, which hands it to the page's onHttpAuthRequest (BackgroundTask 1).
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        WebViewConfig config = view instanceof ContentBlockingWebView ? ((ContentBlockingWebView) view).sampler : null;
        if (config == null || config.onHttpAuthRequest == null) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
            return;
        }
        String id = UUID.randomUUID().toString();
        PendingPdfRequests.PENDING.put(id, new PendingRequests(host));
        view.setTag(2131296381, id);
        // pending checks the map each time it is called, so the posted block can tell whether the
        // request is still waiting when it runs.
        TagHolder pending = PendingPdfRequests.PENDING::containsKey;
        new ComposeLambdaBlock(view, config, pending, (byte) 2).invoke(id, realm, new Listener2(handler));
    }

    /**
     * A server asks for a client certificate: the alias chosen for its host and port before, else the
     * one the user picks now (KeyChain), answers it through LambdaContinuation 16.
     */
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        ValueRef target = new ValueRef();
        // Host and port together form the key, so one host on ports 443 and 8443 keeps two saved
        // aliases.
        target.value = request.getHost() + ":" + request.getPort();
        String saved = systemSettings.aliasMap().get((String) target.value);
        if (saved != null) {
            new LambdaContinuation(this, saved, target, (byte) 16).invoke(request);
        } else if (activity != null) {
            KeyChain.choosePrivateKeyAlias(activity, alias -> new LambdaContinuation(this, alias, target, (byte) 16).invoke(request),
                    request.getKeyTypes(), request.getPrincipals(), request.getHost(), request.getPort(), null);
        } else {
            request.cancel();
        }
    }

    /**
     * The chosen alias (null: none) for the host key target: remembered, then its key and chain are
     * read from KeyChain off the main thread and proceed with; no alias or no key cancels.
     */
    @Override
    public void handle(String alias, Object target, ClientCertRequest request) {
        // A null alias means none was chosen; the request is cancelled and nothing is saved.
        if (alias == null) {
            request.cancel();
            return;
        }
        // The alias is saved first, so later requests for this host key skip the picker whatever
        // the key lookup below finds.
        systemSettings.saveAlias((String) target, alias);
        // KeyChain's key and chain lookups may not run on the main thread, so a new thread
        // performs them and also answers the request.
        new Thread(() -> {
            try {
                java.security.PrivateKey key = KeyChain.getPrivateKey(context, alias);
                java.security.cert.X509Certificate[] chain = KeyChain.getCertificateChain(context, alias);
                if (key != null && chain != null && chain.length > 0) {
                    request.proceed(key, chain);
                    return;
                }
            } catch (Exception | AssertionError e) {
                Log.w("WebView", "No client certificate under " + alias, e);
            }
            // Reached when the key or chain is missing or empty, or a lookup threw; every path
            // ends in exactly one proceed or cancel.
            request.cancel();
        }).start();
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        WebViewConfig config = view instanceof ContentBlockingWebView ? ((ContentBlockingWebView) view).sampler : null;
        // true tells the WebView the app has dealt with the dead renderer; without a callback,
        // false leaves the system's default, which ends the app.
        if (config != null && config.onRenderProcessGone != null) {
            config.onRenderProcessGone.invoke();
            return true;
        }
        return false;
    }
}
