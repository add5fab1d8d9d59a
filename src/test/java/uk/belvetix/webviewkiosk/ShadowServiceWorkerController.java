/*
 * Stands in for the platform ServiceWorkerController under Robolectric. getInstance always returns
 * one shared anonymous controller, and its setServiceWorkerClient stores whatever client the app
 * passes in the static client field, so a test can read that client back and hand it requests
 * directly. The controller's settings are returned as null.
 */
package uk.belvetix.webviewkiosk;

import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test device's service-worker controller (the WebView provider gives it on a device; the
 * test device has no provider): keeps the client the app sets, so a test can hand it requests.
 */
@Implements(ServiceWorkerController.class)
public class ShadowServiceWorkerController {
    /**
     * Holds only the last client set. It is volatile so that a value written on one thread is seen
     * by a test reading it on another.
     */
    public static volatile ServiceWorkerClient client;

    private static final ServiceWorkerController INSTANCE = new ServiceWorkerController() {
        @Override
        public ServiceWorkerWebSettings getServiceWorkerWebSettings() {
            return null;
        }

        @Override
        public void setServiceWorkerClient(ServiceWorkerClient serviceWorkerClient) {
            client = serviceWorkerClient;
        }
    };

    @Implementation
    protected static ServiceWorkerController getInstance() {
        return INSTANCE;
    }
}
