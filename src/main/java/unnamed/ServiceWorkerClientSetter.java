/*
 * Registers a service worker client built from a ProfileHolder, through the platform controller
 * when FeatureFlags reports support, else through the boundary interface; when neither is
 * available it throws FeatureFlags.unsupportedError().
 */
package unnamed;

import android.webkit.ServiceWorkerController;

import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;

public final class ServiceWorkerClientSetter {
    public ServiceWorkerController controller;
    public ServiceWorkerControllerBoundaryInterface boundaryController;

    public final void setServiceWorkerClient(ProfileHolder env) {
        if (FeatureFlags.INSTANCE.isSupported()) {
            // The controller is fetched on first use and kept in the field for later calls.
            if (this.controller == null) {
                this.controller = ServiceWorkerController.getInstance();
            }
            ServiceWorkerController serviceWorkerController = this.controller;
            serviceWorkerController.setServiceWorkerClient(new ServiceWorkerClientAdapter(env));
        } else if (!FeatureFlags.INSTANCE.isBoundarySupported()) {
            throw FeatureFlags.unsupportedError();
        } else {
            if (this.boundaryController == null) {
                this.boundaryController = BoundaryFactory.INSTANCE.getServiceWorkerController();
            }
            ServiceWorkerControllerBoundaryInterface serviceWorkerControllerBoundaryInterface = this.boundaryController;
            // The boundary path wraps env in a ProfileHolder of kind 17 and passes it through
            // ReflectiveInvocationHandler instead of the platform adapter.
            ProfileHolder profileHolder = new ProfileHolder(env, (byte) 17);
            serviceWorkerControllerBoundaryInterface.setServiceWorkerClient(new ReflectiveInvocationHandler(profileHolder));
        }
    }
}
