// Stand-in for the WebView support-library boundary interface of a service-worker client (the
// Chromium side of androidx.webkit); not served as a jar. Only the members this project calls.
package org.chromium.support_lib_boundary;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public interface ServiceWorkerClientBoundaryInterface {
    String[] getSupportedFeatures();

    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);
}
