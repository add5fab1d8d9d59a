/*
 * Returns the service-worker WebView settings directly from the platform controller.
 */
package unnamed;

import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;

/** The service workers' web settings of the framework controller (androidx.webkit's getServiceWorkerWebSettingsCompat). */
public final class UnmodifiableBytes {
    private UnmodifiableBytes() {
    }

    public static ServiceWorkerWebSettings consume(ServiceWorkerController controller) {
        // The platform method exists from API level 24, so callers need that level or later.
        return controller.getServiceWorkerWebSettings();
    }
}
