/*
 * A fork-join worker thread for a ClassSource pool. Its context class loader is switched to the
 * system loader during construction.
 */
package unnamed;

import java.util.concurrent.ForkJoinWorkerThread;

/** A pool's worker thread; its context class loader is the system class loader. */
public class LoadedClass extends ForkJoinWorkerThread {
    public LoadedClass(ClassSource pool) {
        super(pool);
        setContextClassLoader(ClassLoader.getSystemClassLoader());
    }
}
