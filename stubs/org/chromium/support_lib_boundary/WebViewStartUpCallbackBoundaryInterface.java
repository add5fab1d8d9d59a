package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

// Stand-in for the WebView support-library boundary interface of the start-up callback (the
// Chromium side of androidx.webkit); not served as a jar. Only the members this project calls.
public interface WebViewStartUpCallbackBoundaryInterface {
    /** The start-up result's boundary handler. */
    void onSuccess(InvocationHandler result);
}
