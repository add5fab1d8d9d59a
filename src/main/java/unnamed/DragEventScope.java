/*
 * perform wraps the caller's action as processDelta, which turns each packed delta into an axis
 * distance through node.axisDelta. invoke then builds a Frame that reads from the same node
 * channel as the loop. Frame and loop share loop.event, so the event that started the drag is
 * delivered first. The DragStopped that ends the drag stays there for the loop to read.
 */
package unnamed;

/**
 * The body a drag node's drag runs (Compose's forEachDelta): a suspend function of processDelta
 * (a CallbackConsumer taking the packed delta as a Long) that hands it each drag event of the
 * running drag, the one that started it first, until the pointer lifts (DragStopped, left in the
 * loop's event for the swipe's end).
 */
public final class DragEventScope implements Function2, ScrollTarget {
    public final DragEventLoop loop;

    public DragEventScope(DragEventLoop loop) {
        this.loop = loop;
    }

    /**
     * forEachDelta as the draggable's drag block calls it: action takes each delta as the distance
     * along the node's axis.
     */
    @Override
    public Object perform(Object action, kotlin.coroutines.Continuation<?> continuation) {
        CallbackConsumer processDelta = new CallbackConsumer() {
            @Override
            public Object invoke(Object delta) {
                // delta arrives boxed as a Long, and the action receives the node's projection
                // onto its axis, not the packed Offset.
                return ((kotlin.jvm.functions.Function1<Object, Object>) action).invoke(loop.node.axisDelta((Long) delta));
            }
        };
        return invoke(processDelta, continuation);
    }

    /** A drag's deltas come from its pointer; nothing scrolls a drag scope. */
    @Override
    public void scrollBy(float delta) {
        throw new UnsupportedOperationException("a drag scope is moved by its pointer");
    }

    @Override
    public Object invoke(Object processDelta, Object completion) {
        // Each drag gets a new Frame, so its label starts at 0, and its first pass handles the
        // event already in loop.event.
        return new Frame(this, (CallbackConsumer) processDelta, (kotlin.coroutines.Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
    }

    /** The suspend frame of one drag: label 1 is waiting for the next event. */
    static final class Frame extends ResultHolder {
        final DragEventScope scope;
        final CallbackConsumer processDelta;
        int label;

        Frame(DragEventScope scope, CallbackConsumer processDelta, kotlin.coroutines.Continuation<?> completion) {
            super(completion);
            this.scope = scope;
            this.processDelta = processDelta;
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            DragEventLoop loop = scope.loop;
            Results.throwOnFailure(result);
            // Label 1 means the frame was resumed with a newly received event, which replaces the
            // shared one before the check below.
            if (label == 1) {
                loop.event = result;
            }
            while (!(loop.event instanceof DragStopped)) {
                // Events that are neither DragEvent nor DragStopped are skipped without ending the
                // drag.
                if (loop.event instanceof DragEvent) {
                    processDelta.invoke(((DragEvent) loop.event).delta);
                }
                label = 1;
                Object next = DragEventLoop.receive(loop.node, this);
                if (next == suspended) {
                    return suspended;
                }
                loop.event = next;
            }
            return Unit.INSTANCE;
        }
    }
}
