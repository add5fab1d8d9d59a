/*
 * Runs one drag callback as a coroutine. The instance handed to the launch acts as a prototype:
 * invoke creates a fresh frame bound to the scope, and invokeSuspend launches the chosen animation
 * once, then finishes on resume.
 */
package unnamed;

/**
 * The coroutine a draggable launches at a drag's start (kind 0: onDragStarted with the start
 * position) or end (kind 1: onDragStopped with the velocity along its axis, reversed when the
 * node is).
 */
public final class SwipeAction extends ResultHolder implements Function2 {
    public final SwipeableDrawerController node;
    public final long value;
    public final byte kind;
    /**
     * The scope receiver for this frame; only create sets it.
     */
    private Object scope;
    /**
     * 0 until the animation has been launched and 1 afterwards, so a resume finds label 1 and
     * returns Unit.
     */
    private int label;

    public SwipeAction(SwipeableDrawerController node, long value, Continuation completion, byte kind) {
        super(completion);
        this.node = node;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // this.value is the captured position or velocity, while the parameter value is the scope
        // receiver.
        SwipeAction action = new SwipeAction(node, this.value, completion, kind);
        action.scope = value;
        return action;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke runs a new frame, so the prototype's label and scope are never changed.
        return ((SwipeAction) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure delivered by the animation's resume is rethrown here, before the label is
        // checked.
        Results.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = kind == 0
                    ? node.forwardAnimation.invoke(scope, value, this)
                    : node.backwardAnimation.invoke(scope, node.axisDelta(value), this);
            // On suspension the animation resumes this frame later, and label 1 then leads
            // straight to Unit.
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
