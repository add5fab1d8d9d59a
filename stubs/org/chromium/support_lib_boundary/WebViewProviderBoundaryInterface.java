// Stand-in for the WebView support-library boundary interface of one WebView's provider (the
// Chromium side of androidx.webkit); not served as a jar. Only the members this project calls.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderBoundaryInterface {
    /** Injects an object named jsObjectName into frames of the allowed origins; listener handles its posts. */
    void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, InvocationHandler listener);

    void removeWebMessageListener(String jsObjectName);

    /** Runs script at document start in frames of the allowed origins; returns the script's handler. */
    InvocationHandler addDocumentStartJavaScript(String script, String[] allowedOriginRules);
}
