/*
 * Reads the context class loader of the thread captured at construction, for use under a
 * privileged block; run returns that loader as is, which may be null.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ContextClassLoaderAction implements PrivilegedAction {

    final ClassLoaderLookup outer;
    final Thread callingThread;

    public ContextClassLoaderAction(ClassLoaderLookup outer, Thread callingThread) {
        this.outer = outer;
        this.callingThread = callingThread;
    }

    @Override
    public ClassLoader run() {
        return this.callingThread.getContextClassLoader();
    }
}
