/*
 * Creates one CoroutineScope on first call, from a SupervisorJob plus the main dispatcher, so a
 * failing child does not cancel its siblings; later calls return that same scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** Where a node's own coroutines run: one scope on the main thread, made on first use. */
public final class NodeCoroutines {
    private CoroutineScope scope;

    public CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MainDispatcherLoader.dispatcher));
        }
        return scope;
    }
}
