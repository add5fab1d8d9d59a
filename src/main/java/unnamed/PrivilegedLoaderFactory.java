/*
 * Creates a LoadedClass by running a LoaderAction for the given ClassSource under
 * AccessController.doPrivileged. That call is limited to an access context built once, when the
 * class loads, from the getClassLoader runtime permission.
 */
package unnamed;

import java.security.AccessControlContext;
import java.security.AccessController;

public final class PrivilegedLoaderFactory implements LoaderFactory {
    public static final AccessControlContext CONTEXT = ClassSource.permissionContext(new RuntimePermission("getClassLoader"));

    @Override // unnamed.LoaderFactory
    public final LoadedClass create(ClassSource classSource) {
        LoaderAction loaderAction = new LoaderAction(classSource, (byte) 0);
        AccessControlContext accessControlContext = CONTEXT;
        return (LoadedClass) AccessController.doPrivileged(loaderAction, accessControlContext);
    }
}
