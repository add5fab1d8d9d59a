/*
 * Node holding the job handle of the current toolbar request. Detaching drops the handle, and the
 * coroutine scope lasts only while the node is attached.
 */
package unnamed;

/**
 * A modifier node that asks its host's ToolbarRequester to show the text toolbar; job is the
 * request in flight. Its coroutine scope lives while the node is attached.
 */
public class ToolbarRequesterNode extends NodeImpl {
    public JobHandle job;

    /** The node's coroutine scope (ModifierNode's). */
    public final ContextScope getCoroutineScope() {
        return coroutineScope();
    }

    @Override
    public void onDetach() {
        // Only the reference is cleared here.
        job = null;
    }
}
