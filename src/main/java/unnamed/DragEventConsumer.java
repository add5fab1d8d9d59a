/*
 * A two-state suspend lambda: invoke builds a fresh frame through create, then runs invokeSuspend,
 * which starts node.processEvents once and finishes with Unit.
 */
package unnamed;

/**
 * The coroutine a drag node launches when its first drag starts: it hands the node's event channel
 * to the node's own event loop (SwipeableBase.processEvents), which runs until the scope ends.
 */
public final class DragEventConsumer extends ResultHolder implements Function2 {
    public final SwipeableBase node;
    private int label;

    public DragEventConsumer(SwipeableBase node, Continuation completion) {
        super(completion);
        this.node = node;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DragEventConsumer(node, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call runs on a new instance, so label starts at 0. The scope argument is passed to
        // create but not kept.
        return ((DragEventConsumer) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        // Label 1 is set before the call, so when processEvents later resumes this frame, the
        // result is only checked and the frame completes.
        if (label == 0) {
            label = 1;
            Object outcome = node.processEvents(this);
            // If processEvents suspended, the marker is returned so the caller suspends too.
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
