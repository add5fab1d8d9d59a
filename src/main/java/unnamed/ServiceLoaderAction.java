/*
 * A PrivilegedAction that creates a ServiceLoader for ServiceType using the given class loader.
 * The loader finds and instantiates providers lazily, when it is iterated.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader loader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.loader = classLoader;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        return ServiceLoader.load(ServiceType.class, this.loader);
    }
}
