/*
 * A PrivilegedAction whose run builds a LoadedClass worker for the stored pool. Each call to run
 * returns a new worker.
 */
package unnamed;

import java.security.PrivilegedAction;

/** The privileged step that makes a pool's worker; kind 0 (a new worker) is the only kind the tree uses. */
public final class LoaderAction implements PrivilegedAction<LoadedClass> {
    public final ClassSource pool;
    public final byte kind;

    public LoaderAction(ClassSource pool, byte kind) {
        this.pool = pool;
        this.kind = kind;
    }

    @Override
    public LoadedClass run() {
        return new LoadedClass(pool);
    }
}
