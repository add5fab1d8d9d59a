/*
 * Node that sits in its requester's handler collection for as long as it is attached: it adds
 * itself in onAttach and removes itself in onDetach. setRequester moves the node between
 * requesters. bringIntoView evaluates the bounds function once and passes the result on with the
 * continuation.
 */
package androidx.compose.foundation.relocation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import unnamed.DispatchTarget;
import unnamed.EventDispatcher;
import unnamed.ev1;
import unnamed.BringIntoViewChildNode;

/**
 * A bringIntoViewRequester's node: registered with its requester while attached, so that the
 * requester's dispatch asks the host view to show the bounds it is given.
 */
public final class BringIntoViewRequesterNode extends BringIntoViewChildNode implements DispatchTarget {
    private EventDispatcher requester;

    BringIntoViewRequesterNode(EventDispatcher requester) {
        this.requester = requester;
    }

    void setRequester(EventDispatcher requester) {
        // Only an attached node is in a handler collection; a detached one just stores the new
        // requester, and onAttach adds it later. Removing from the old requester first keeps the
        // node in one collection, even when the requester is unchanged.
        if (isAttached) {
            this.requester.getHandlers().remove(this);
            requester.getHandlers().add(this);
        }
        this.requester = requester;
    }

    @Override
    public void onAttach() {
        requester.getHandlers().add(this);
    }

    @Override
    public void onDetach() {
        requester.getHandlers().remove(this);
    }

    @Override
    public Object bringIntoView(Function0 bounds, Continuation continuation) {
        return ev1.Z(this, bounds.invoke(), continuation);
    }
}
