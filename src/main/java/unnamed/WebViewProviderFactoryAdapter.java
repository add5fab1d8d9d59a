/*
 * Plays several roles, each set by what delegate holds: a wrapper for the WebView provider factory
 * boundary, a start-up callback forwarding velocity calls, a web message listener and a start-up
 * result handler. Each method casts delegate to the type it needs, so an instance serves only the
 * methods that fit its delegate. startUp wraps the host and the callback target in fresh adapters
 * behind ReflectiveInvocationHandler. onPostMessage reads a page message, parses string payloads
 * into cosmetic filter requests, and starts background work for them, asking the page to retry
 * when more than 8 are pending.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewProviderFactoryAdapter implements CompatFlags, ProviderBridge, WebMessageListenerBoundaryInterface, StartUpCallback, WebViewStartUpCallbackBoundaryInterface, WebViewStartUpConfigBoundaryInterface {
    /**
     * Holds a factory boundary, StartUpCallback, WebViewHost, port boundary or start-up result,
     * depending on role; a call that expects another type throws ClassCastException.
     */
    public Object delegate;

    @Override
    public final String[] fetchSupportedFeatures() {
        // These are the provider's features, while getSupportedFeatures reports the two this
        // listener itself offers.
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // castTo turns the provider's returned handler into the boundary interface type.
        return (WebViewProviderBoundaryInterface) BoundaryProxies.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public final boolean isCompatMode() {
        return false;
    }

    @Override
    public final void startUp(WebViewHost webViewHost, WebViewProviderFactoryAdapter webViewProviderFactoryAdapter) {
        // The callback target goes first and the host second, each in its own adapter and
        // invocation handler.
        WebViewProviderFactoryAdapter webViewProviderFactoryAdapter2 = new WebViewProviderFactoryAdapter(webViewProviderFactoryAdapter);
        WebViewProviderFactoryAdapter webViewProviderFactoryAdapter3 = new WebViewProviderFactoryAdapter(webViewHost);
        ((WebViewProviderFactoryBoundaryInterface) this.delegate).startUpWebView(new ReflectiveInvocationHandler(webViewProviderFactoryAdapter2), new ReflectiveInvocationHandler(webViewProviderFactoryAdapter3));
    }

    public WebViewProviderFactoryAdapter(Object obj) {
        this.delegate = obj;
    }

    public WebViewProviderFactoryAdapter() {
    }

    @Override
    public final ProviderDelegate get(int i) {
        // The index is ignored; the delegate is returned whatever is asked.
        return (ProviderDelegate) this.delegate;
    }

    @Override
    public final Executor getBackgroundExecutor() {
        // The delegate must itself be an adapter whose delegate is a BackgroundExecutor.
        return (BackgroundExecutor) ((WebViewProviderFactoryAdapter) this.delegate).delegate;
    }

    @Override
    public final ServiceWorkerControllerBoundaryInterface getServiceWorkerController() {
        return (ServiceWorkerControllerBoundaryInterface) BoundaryProxies.castTo(ServiceWorkerControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getServiceWorkerController());
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxies.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryProxies.castTo(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    @Override
    public final NativeVector invoke(long j, NativeVector nativeVector, NativeVector nativeVector2, NativeVector nativeVector3) {
        return ((StartUpCallback) this.delegate).invoke(j, nativeVector, nativeVector2, nativeVector3);
    }

    @Override
    public final NativeVector velocityAt(long j, NativeVector nativeVector, NativeVector nativeVector2, NativeVector nativeVector3) {
        return ((StartUpCallback) this.delegate).velocityAt(j, nativeVector, nativeVector2, nativeVector3);
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) throws JSONException {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryProxies.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        WebViewProviderFactoryAdapter[] portAdapters = new WebViewProviderFactoryAdapter[ports.length];
        // Each port handler is wrapped in a new adapter whose delegate is the port boundary
        // interface.
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            WebViewProviderFactoryAdapter portAdapter = new WebViewProviderFactoryAdapter();
            portAdapter.delegate = (WebMessagePortBoundaryInterface) BoundaryProxies.castTo(WebMessagePortBoundaryInterface.class, portHandler);
            portAdapters[i] = portAdapter;
        }
        JsMessage message;
        if (FeatureFlags.messagePayload.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryProxies.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            // Type 0 is a string payload and 1 an array buffer; any other type leaves message null
            // and the whole message is ignored.
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    message = null;
                } else {
                    byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    message = new JsMessage();
                    Objects.requireNonNull(asArrayBuffer);
                    // Only the kind of payload is kept; binary messages are rejected below.
                    message.data = null;
                    message.isArrayBuffer = true;
                }
            } else {
                message = new JsMessage(webMessagePayloadBoundaryInterface.getAsString());
            }
        } else {
            // Without payload support, the message's data is taken as its string content.
            message = new JsMessage(webMessageBoundaryInterface.getData());
        }
        if (message != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryProxies.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // getOrCreatePeer returns the peer already tied to this proxy and builds a ReplyPeer
            // only when none exists.
            ReplyPeer replyProxy = (ReplyPeer) jsReplyProxyBoundaryInterface.getOrCreatePeer(() -> new ReplyPeer(jsReplyProxyBoundaryInterface));
            CosmeticRulesInjector dispatcher = (CosmeticRulesInjector) ((WebViewHost) this.delegate).value;
            // These getClass calls throw NullPointerException if the WebView, origin or reply
            // proxy is null.
            webView.getClass();
            uri.getClass();
            replyProxy.getClass();
            Object result;
            try {
                boolean isArrayBuffer = message.isArrayBuffer;
                // The thrown exception is caught just below and becomes a ResultFailure, so binary
                // messages are dropped without a reply.
                if (isArrayBuffer) {
                    String text = StringHelper.concat(new StringBuilder("Wrong data accessor type detected. "),
                            isArrayBuffer ? !isArrayBuffer ? "Unknown" : "ArrayBuffer" : "String", " expected, but got String");
                    throw new IllegalStateException(text);
                }
                // A parse that throws any Throwable also becomes a ResultFailure and the message
                // is dropped with no reply.
                result = MessageParser.parse(uri, (String) message.data);
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            CosmeticFilterRequest parsedMessage = (CosmeticFilterRequest) (result instanceof ResultFailure ? null : result);
            if (parsedMessage != null) {
                boolean closed = dispatcher.disposed;
                AtomicInteger pendingCount = dispatcher.pendingCount;
                // Once the dispatcher is disposed, requests are dropped without a reply.
                if (!closed) {
                    // Too many messages in progress: ask the page to send this one again later.
                    if (pendingCount.incrementAndGet() > 8) {
                        // Example: with 8 pending, a ninth request raises the count to 9, is
                        // rolled back to 8 and gets a reply holding its id and retry set to true.
                        pendingCount.decrementAndGet();
                        replyProxy.postMessage(new JSONObject().put("id", parsedMessage.id).put("retry", true).toString());
                    } else {
                        // Otherwise the work runs on the background dispatcher within the
                        // dispatcher's scope; the count is not lowered here.
                        kotlinx.coroutines.BuildersKt.launch(dispatcher.scope, DispatcherPool.background, kotlinx.coroutines.CoroutineStart.DEFAULT, PostMessageTaskKt.applyCosmeticFilters(dispatcher, parsedMessage, replyProxy));
                    }
                }
            }
        }
    }

    @Override
    public final void onSuccess(InvocationHandler invocationHandler) {
        // The result handler is adapted to its boundary interface and must not be null.
        WebViewStartUpResultBoundaryInterface webViewStartUpResultBoundaryInterface = (WebViewStartUpResultBoundaryInterface) BoundaryProxies.castTo(WebViewStartUpResultBoundaryInterface.class, invocationHandler);
        Objects.requireNonNull(webViewStartUpResultBoundaryInterface);
        WebViewProviderFactoryAdapter resultAdapter = new WebViewProviderFactoryAdapter();
        resultAdapter.delegate = webViewStartUpResultBoundaryInterface;
        List<Throwable> blockingStartUpLocations = webViewStartUpResultBoundaryInterface.getBlockingStartUpLocations();
        ArrayList arrayList = new ArrayList<>();
        // One StartUpLocation is created per blocking start-up location the result reports.
        for (Throwable location : blockingStartUpLocations) {
            arrayList.add(new StartUpLocation());
        }
        // The delegate is a WebViewHost whose value is the host to notify; the result is posted to
        // the main looper so that host is called on the main thread.
        WebViewHost webViewHost = (WebViewHost) ((WebViewHost) this.delegate).value;
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(webViewHost, resultAdapter));
    }

    @Override
    public final NativeVector endVelocity(NativeVector nativeVector, NativeVector nativeVector2, NativeVector nativeVector3) {
        return ((StartUpCallback) this.delegate).endVelocity(nativeVector, nativeVector2, nativeVector3);
    }

    @Override
    public final long durationNanos(NativeVector nativeVector, NativeVector nativeVector2, NativeVector nativeVector3) {
        return ((StartUpCallback) this.delegate).durationNanos(nativeVector, nativeVector2, nativeVector3);
    }

    @Override
    public final boolean shouldRunUiThreadStartUpTasks() {
        return true;
    }
}
