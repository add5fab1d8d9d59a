package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

// Stand-in for the WebView support-library boundary interface of the provider factory (the
// Chromium side of androidx.webkit); not served as a jar. Only the members this project calls.
public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();
    /** The boundary provider of one WebView. */
    InvocationHandler createWebView(WebView webView);
    InvocationHandler getServiceWorkerController();
    InvocationHandler getStatics();
    InvocationHandler getWebkitToCompatConverter();
    /** Starts the WebView in the background with a start-up config; callback gets the result. */
    void startUpWebView(InvocationHandler config, InvocationHandler callback);
}
