/*
 * A static initializer builds one ServiceWorkerClientSetter and publishes it as setter. When the
 * class loads, it chooses the platform ServiceWorkerController if the framework supports the
 * feature. Otherwise it uses the support-library boundary controller. If neither is supported,
 * class initialisation fails. The path not taken has its field set to null.
 */
package unnamed;

import android.webkit.ServiceWorkerController;

import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerWebSettingsBoundaryInterface;

public abstract class ServiceWorkerSetup {

    public static final ServiceWorkerClientSetter setter;

    static {

        ServiceWorkerClientSetter sy = new ServiceWorkerClientSetter();

        FeatureCheck check = FeatureFlags.CHECK;

        if (check.isFrameworkSupported()) {
            // the platform controller is used directly
            ServiceWorkerController instance = ServiceWorkerController.getInstance();
            sy.controller = instance;
            sy.boundaryController = null;
            // The controller is fetched a second time when the first call returned null.
            if (instance == null) {
                instance = ServiceWorkerController.getInstance();
                sy.controller = instance;
            }
            UnmodifiableBytes.consume(instance);
        } else {

            if (!check.isBoundarySupported()) {
                // Thrown from the static initializer, so the class fails to initialise and setter
                // is never assigned.
                throw FeatureFlags.unsupportedException();
            }

            // otherwise the controller comes through the support library boundary
            sy.controller = null;
            ServiceWorkerControllerBoundaryInterface serviceWorkerController = sy.boundaryController = BoundaryFactory.FACTORY.getServiceWorkerController();

            // Wraps the settings object returned by the boundary controller in a proxy
            // implementing the settings boundary interface.
            ServiceWorkerWebSettingsBoundaryInterface settings = (ServiceWorkerWebSettingsBoundaryInterface) Objects.createProxy(ServiceWorkerWebSettingsBoundaryInterface.class,
                    serviceWorkerController.getServiceWorkerWebSettings());
        }
        // Assigned last, so setter is only visible once one controller path has completed.
        setter = sy;
    }
}
