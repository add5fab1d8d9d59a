package unnamed;

/**
 * A modifier node that asks its host's ToolbarRequester to show the text toolbar; job is the
 * request in flight. Its coroutine scope lives while the node is attached.
 */
public class ToolbarRequesterNode extends NodeImpl {
    public JobHandle job;
    private ContextScope scope;

    public final ContextScope getCoroutineScope() {
        if (scope == null) {
            scope = ContextScope.of(MainDispatcherLoader.dispatcher);
        }
        return scope;
    }

    @Override
    public void onDetach() {
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        job = null;
    }
}
