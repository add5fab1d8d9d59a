/*
 * Swipe-drag controller on top of SwipeableBase that adds an enabled flag, optional reversal of
 * the drag axis and start and end animations. onSwipeStart and onSwipeEnd launch a SwipeAction
 * coroutine only while attached and only when the matching animation differs from the MotionSpecs
 * default. performSuspend runs each drag through dragState. The fields are mutable and are not set
 * by the constructor, so they must be assigned before use.
 */
package unnamed;

public final class SwipeableDrawerController extends SwipeableBase {
    /**
     * Must be set before a drag runs; performSuspend calls it without a null check.
     */
    public ProgressListener dragState;
    public CoroutineScopeHolder scopeHolder;
    public boolean enabled;
    public DragPhaseAction forwardAnimation;
    public DragPhaseAction backwardAnimation;
    public boolean reversed;

    public SwipeableDrawerController(CallbackConsumer positionalThreshold, boolean enabled, DragInterpolator interpolator, CoroutineScopeHolder coroutineScopeHolder) {
        super(positionalThreshold, enabled, interpolator, coroutineScopeHolder);
    }

    /** reverseDirection turns the drag's deltas and velocity around. */
    @Override
    public final float axisDelta(long delta) {
        // Example: a base delta of 12 comes back as -12 when reversed is true.
        return this.reversed ? -super.axisDelta(delta) : super.axisDelta(delta);
    }

    @Override
    public final boolean isDragEnabled() {
        return this.enabled;
    }

    @Override
    public final void onSwipeEnd(long j) {
        // The trailing byte tells SwipeAction which phase launched it: 1 for the end, 0 for the
        // start.
        if (this.attached && !Equality.areEqual(this.backwardAnimation, MotionSpecs.backward)) {
            Equality.launch(coroutineScope(), null, new SwipeAction(this, j, null, (byte) 1), 1);
        }
    }

    @Override
    public final void onSwipeStart(long j) {
        if (this.attached && !Equality.areEqual(this.forwardAnimation, MotionSpecs.forward)) {
            Equality.launch(coroutineScope(), null, new SwipeAction(this, j, null, (byte) 0), 1);
        }
    }

    @Override
    public final Object performSuspend(DragEventScope dragEventScope, ContinuationBase continuationBase) {
        Object result = this.dragState.runDrag(new FilterListWorker(dragEventScope, this, null, (byte) 5), continuationBase);
        // When runDrag suspends, its marker is passed up unchanged so the caller resumes later; a
        // finished drag returns Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
