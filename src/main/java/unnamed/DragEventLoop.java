/*
 * A state machine on label drives the loop. Label 0 receives from the node's channel, label 1
 * inspects the event and starts the drag, and any later label runs after the drag body returns.
 * Every step that may suspend records its next label first, so a resumption with the received
 * value lands in the right case. event is shared with DragEventScope, which moves it on while the
 * drag runs.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * The event loop of a drag node (Compose's DragGestureNode.startListeningForEvents) as a suspend
 * frame: it waits for the first drag event, tells the node the swipe started, runs the node's drag
 * (performSuspend) with a DragEventScope that feeds it the following deltas until the pointer
 * lifts, tells the node the swipe ended with the fling velocity, and waits for the next drag. It
 * runs until its scope is cancelled or the channel is closed.
 */
public final class DragEventLoop extends ResultHolder {
    public final SwipeableBase node;
    /** The event last received: the drag scope moves it on to the DragStopped that ends a drag. */
    public Object event;
    private int label;

    public DragEventLoop(SwipeableBase node, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.node = node;
    }

    @SuppressWarnings("unchecked")
    static Object receive(SwipeableBase node, kotlin.coroutines.Continuation<?> frame) {
        // The double cast treats the node's channel as a ReceiveChannel. receive either returns
        // the element or returns the suspension marker and resumes this frame later.
        return ((ReceiveChannel<Object>) (Object) node.eventChannel).receive((kotlin.coroutines.Continuation<Object>) frame);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Each step that finishes without suspending re-dispatches on label, so events already in
        // the channel are taken without returning.
        while (true) {
            switch (label) {
                case 0:
                    Results.throwOnFailure(result);
                    label = 1;
                    result = receive(node, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    continue;
                case 1:
                    Results.throwOnFailure(result);
                    event = result;
                    // Only a drag event starts a drag; anything else before one is dropped.
                    if (!(event instanceof DragEvent)) {
                        label = 0;
                        result = Unit.INSTANCE;
                        continue;
                    }
                    node.onSwipeStart(((DragEvent) event).delta);
                    label = 2;
                    result = node.performSuspend(new DragEventScope(this), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    continue;
                default:
                    Results.throwOnFailure(result);
                    // The drag body has returned. A DragStopped left in event by the scope
                    // supplies the fling velocity, while any other final event skips onSwipeEnd.
                    if (event instanceof DragStopped) {
                        node.onSwipeEnd(((DragStopped) event).velocity);
                    }
                    label = 0;
                    result = Unit.INSTANCE;
            }
        }
    }
}
