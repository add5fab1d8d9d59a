/*
 * WebView whose load entry points consult a shared LoadPolicy before reaching the platform, and
 * loadUrl, postUrl, loadDataWithBaseURL and reload return without loading while it is disabled.
 * loadUrl and postUrl also run the content-blocking check, on GET URLs after a rewrite, and
 * replace a denied load with a blocked page. Loads that go ahead are reported to
 * Helpers.handleUrlLoad. loadUrl and postUrl then cancel the PDF request whose id is kept in a
 * view tag. loadDataWithBaseURL does the same unless the base URL is a matching PDF dummy URL, in
 * which case it raises awaitingPdfPageStart.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ContentBlockingWebView extends WebView {

    public final ContentBlockingController blockingRules;
    public final ConfigSource reporter;
    public final LoadPolicy policy;
    public final ObjectRef eventSink;
    public final SystemSettingsStore clock;
    public final WebViewConfig sampler;
    public final MutableFlag scheduler;
    /**
     * Set by loadDataWithBaseURL when the base URL matches the pending PDF request, and cleared by
     * clearPendingRequest.
     */
    public boolean awaitingPdfPageStart;

    public ContentBlockingWebView(Context context, ContentBlockingController blockingRules, ConfigSource reporter,
                                  LoadPolicy policy, ObjectRef eventSink, SystemSettingsStore clock,
                                  WebViewConfig sampler, MutableFlag scheduler) {
        super(context);
        this.blockingRules = blockingRules;
        this.reporter = reporter;
        this.policy = policy;
        this.eventSink = eventSink;
        this.clock = clock;
        this.sampler = sampler;
        this.scheduler = scheduler;
    }

    /**
     * Asks WebRequestHelper whether the rules deny this URL and method; if so, a blocked page is
     * loaded into this view and true tells the caller to abandon its own load.
     */
    public final boolean shouldBlock(String url, String method) {
        byte[] emptyBytes = WebRequestHelper.EMPTY_BYTES;
        boolean denied = WebRequestHelper.isDenied(url, method, blockingRules);
        if (!denied) {
            return false;
        }
        ListFactory.loadBlockedPage(this, reporter, url, BlockSource.CONTENT_BLOCKING);
        return true;
    }

    public final void clearPendingRequest() {
        awaitingPdfPageStart = false;
        // The pending request id lives in the view tag keyed 2131296381. A tag that isn't a String
        // counts as no id, and the tag is cleared either way so a later call finds no id.
        Object tag = getTag(2131296381);
        String requestId = (tag instanceof String) ? (String) tag : null;
        if (requestId != null) {
            PendingRequests pending = (PendingRequests) PendingPdfRequests.PENDING.get(requestId);
            if (pending != null) {
                pending.cancel();
            }
        } else {
            ConcurrentHashMap requests = PendingPdfRequests.PENDING;
        }
        setTag(2131296381, null);
    }

    public final boolean getAwaitingPdfPageStart() {
        return awaitingPdfPageStart;
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        data.getClass();
        LoadPolicy policy = this.policy;
        if (!policy.isEnabled()) {
            return;
        }
        // A null base URL is recorded as about:blank, while the platform still receives null.
        String loadUrl = baseUrl == null ? "about:blank" : baseUrl;
        Helpers.handleUrlLoad(this.eventSink, this.clock, policy, this.sampler, this.reporter, this.scheduler, loadUrl);
        boolean isPdfDummy = false;
        // The pending request is kept only for a PDF dummy URL that matches the id in the tag; any
        // other content cancels it before loading.
        if (baseUrl != null && ListFactory.isPdfDummyUrl(Uri.parse(baseUrl))) {
            Object tag = getTag(2131296381);
            String requestId = (tag instanceof String) ? (String) tag : null;
            isPdfDummy = PendingPdfRequests.matchesRequest(requestId, baseUrl);
        }
        awaitingPdfPageStart = isPdfDummy;
        if (!isPdfDummy) {
            clearPendingRequest();
        }
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public final void loadUrl(String url, Map headers) {
        // A null url or headers throws NullPointerException here, before the policy check.
        url.getClass();
        headers.getClass();
        LoadPolicy policy = this.policy;
        if (!policy.isEnabled()) {
            return;
        }
        byte[] emptyBytes = WebRequestHelper.EMPTY_BYTES;
        // The blocking rules may rewrite the URL; the block check, the recorded load and the
        // platform load all use the rewritten form.
        String rewritten = WebRequestHelper.rewriteUrl(url, "GET", this.blockingRules);
        boolean blocked = shouldBlock(rewritten, "GET");
        if (blocked) {
            return;
        }
        ConfigSource reporter = this.reporter;
        MutableFlag scheduler = this.scheduler;
        Helpers.handleUrlLoad(this.eventSink, this.clock, policy, this.sampler, reporter, scheduler, rewritten);
        clearPendingRequest();
        super.loadUrl(rewritten, headers);
    }

    @Override
    public final void postUrl(String url, byte[] data) {
        url.getClass();
        data.getClass();
        LoadPolicy policy = this.policy;
        if (!policy.isEnabled()) {
            return;
        }
        // POST URLs are checked as given, without the rewrite the GET paths apply.
        boolean blocked = shouldBlock(url, "POST");
        if (blocked) {
            return;
        }
        ConfigSource reporter = this.reporter;
        MutableFlag scheduler = this.scheduler;
        Helpers.handleUrlLoad(this.eventSink, this.clock, policy, this.sampler, reporter, scheduler, url);
        clearPendingRequest();
        super.postUrl(url, data);
    }

    @Override
    public final void reload() {
        LoadPolicy policy = this.policy;
        if (!policy.isEnabled()) {
            return;
        }
        // Only the current URL is recorded; unlike the other load paths, reload neither checks the
        // blocking rules nor clears the pending PDF request.
        String url = this.getUrl();
        if (url != null) {
            ConfigSource reporter = this.reporter;
            MutableFlag scheduler = this.scheduler;
            Helpers.handleUrlLoad(this.eventSink, this.clock, policy, this.sampler, reporter, scheduler, url);
        }
        super.reload();
    }

    public final void setAwaitingPdfPageStart(boolean value) {
        awaitingPdfPageStart = value;
    }

    @Override
    public final void stopLoading() {
        // The finish is recorded only while the policy is enabled, but the platform load is
        // stopped regardless.
        if (this.policy.isEnabled()) {
            MutableFlag scheduler = this.scheduler;
            Helpers.markLoadFinished(scheduler, this.sampler);
        }
        super.stopLoading();
    }

    @Override
    public final void loadUrl(String url) {
        url.getClass();
        LoadPolicy policy = this.policy;
        if (!policy.isEnabled()) {
            return;
        }
        byte[] emptyBytes = WebRequestHelper.EMPTY_BYTES;
        // Same flow as the headers overload: rewrite, block check, record, cancel any pending PDF
        // request, then load.
        String rewritten = WebRequestHelper.rewriteUrl(url, "GET", this.blockingRules);
        boolean blocked = shouldBlock(rewritten, "GET");
        if (blocked) {
            return;
        }
        ConfigSource reporter = this.reporter;
        MutableFlag scheduler = this.scheduler;
        Helpers.handleUrlLoad(this.eventSink, this.clock, policy, this.sampler, reporter, scheduler, rewritten);
        clearPendingRequest();
        super.loadUrl(rewritten);
    }
}
