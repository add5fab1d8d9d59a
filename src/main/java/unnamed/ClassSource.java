/*
 * Provides a ForkJoinPool subtype, plus a helper that builds an access control context limited to
 * a fixed set of permissions.
 */
package unnamed;

import java.security.AccessControlContext;
import java.security.Permission;
import java.security.Permissions;
import java.security.ProtectionDomain;
import java.util.concurrent.ForkJoinPool;

/** A fork-join pool whose workers a LoaderFactory makes (streamsupport's ForkJoinPool; here the platform's). */
public class ClassSource extends ForkJoinPool {
    /** An access context that grants only the given permissions (one domain without a code source). */
    public static AccessControlContext permissionContext(Permission... permissions) {
        // Starting from an empty Permissions means only the listed permissions are granted, and
        // with no arguments the context grants nothing.
        Permissions granted = new Permissions();
        for (Permission permission : permissions) {
            granted.add(permission);
        }
        // With a single domain, a permission check against this context passes only for
        // permissions implied by the collection built above.
        return new AccessControlContext(new ProtectionDomain[] {new ProtectionDomain(null, granted)});
    }
}
