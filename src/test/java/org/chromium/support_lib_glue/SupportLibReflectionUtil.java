/*
 * Fakes the engine's side of the androidx.webkit boundary interfaces with reflective
 * InvocationHandlers that dispatch on the method name. The factory reports support for web message
 * listeners and makes one provider per WebView. Providers record added listeners in LISTENERS.
 * post looks a listener up and calls its onPostMessage, passing handlers that stand for the
 * message and the reply proxy. All state is static and shared by every test in the process.
 */
package org.chromium.support_lib_glue;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

/**
 * The WebView engine's side of the support library on the test device (the glue that a WebView
 * APK holds): a provider factory that supports web message listeners, and providers that keep the
 * listeners a page's frames can post to. post hands a page's message to a listener as the engine
 * does; what the app answers through the reply proxy is kept in replies.
 */
public final class SupportLibReflectionUtil {
    /**
     * Keyed by WebView and then by listener name; adding under an existing name replaces the
     * earlier listener.
     */
    private static final Map<WebView, Map<String, InvocationHandler>> LISTENERS = new HashMap<>();
    public static final List<String> replies = new ArrayList<>();

    private SupportLibReflectionUtil() {
    }

    public static InvocationHandler createWebViewProviderFactory() {
        // Any other method returns null.
        return (proxy, method, args) -> switch (method.getName()) {
            case "getSupportedFeatures" -> new String[]{"WEB_MESSAGE_LISTENER"};
            case "createWebView" -> provider((WebView) args[0]);
            default -> null;
        };
    }

    private static InvocationHandler provider(WebView webView) {
        return (proxy, method, args) -> {
            switch (method.getName()) {
                // Only the name and the listener handler are kept; the other argument is ignored,
                // so every origin reaches the listener.
                case "addWebMessageListener" -> LISTENERS.computeIfAbsent(webView, v -> new HashMap<>()).put((String) args[0], (InvocationHandler) args[2]);
                // For a WebView with no listeners the lookup yields a throwaway empty map, so
                // removal does nothing.
                case "removeWebMessageListener" -> LISTENERS.getOrDefault(webView, new HashMap<>()).remove((String) args[0]);
                default -> {
                }
            }
            return null;
        };
    }

    /** The page at origin posts data to the listener named name; false when none is added. */
    public static boolean post(WebView webView, String name, String origin, String data) throws Throwable {
        InvocationHandler listener = LISTENERS.getOrDefault(webView, new HashMap<>()).get(name);
        if (listener == null) {
            return false;
        }
        InvocationHandler message = (proxy, method, args) -> switch (method.getName()) {
            case "getData" -> data;
            case "getPorts" -> new InvocationHandler[0];
            default -> null;
        };
        // A one-element array lets the reply lambda store the peer, so the callable runs at most
        // once per post.
        Object[] peer = new Object[1];
        InvocationHandler reply = (proxy, method, args) -> {
            if (method.getName().equals("postMessage")) {
                replies.add((String) args[0]);
            } else if (method.getName().equals("getOrCreatePeer")) {
                if (peer[0] == null) {
                    peer[0] = ((Callable<?>) args[0]).call();
                }
                return peer[0];
            }
            return null;
        };
        Method onPostMessage = WebMessageListenerBoundaryInterface.class.getMethod("onPostMessage", WebView.class,
                InvocationHandler.class, Uri.class, boolean.class, InvocationHandler.class);
        // No proxy object is passed; the boolean argument is true, which is the main-frame flag in
        // this signature.
        listener.invoke(null, onPostMessage, new Object[]{webView, message, Uri.parse(origin), true, reply});
        return true;
    }
}
