// Stand-in for the WebView support-library boundary interface of the service-worker controller (the
// Chromium side of androidx.webkit); not served as a jar. Only the members this project calls.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface ServiceWorkerControllerBoundaryInterface {
    InvocationHandler getServiceWorkerWebSettings();

    void setServiceWorkerClient(InvocationHandler client);
}
