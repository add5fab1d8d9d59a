/*
 * Base for modifier nodes that detect drags. Subclasses receive onSwipeStart and onSwipeEnd and
 * run each drag in performSuspend, while processEvents starts the DragEventLoop that reads
 * eventChannel. started records whether that loop has been launched, and onDetach clears it so a
 * reattached node launches it again. axisDelta turns a packed two-float value into a single
 * distance along the node's axis.
 */
package unnamed;

/**
 * A modifier node that detects drags (Compose's DragGestureNode): offset is how far the node has
 * moved in the root since the drag began, and each drag delta goes to events while a drag runs.
 */
public abstract class SwipeableBase extends ModifierNode {
    public long offset;
    public EventSink events;

    /** Uptime of the last accepted down event; cleared by each drag event. */
    public long dragStartTime;
    /** Whether a pointer change may start a drag (canDrag): Boolean result. */
    public CallbackConsumer startPredicate;
    /** Whether the event loop has been launched for this node. */
    public boolean started;
    /** The drag events (DragEvent, DragStopped) the event loop consumes; made on the first drag. */
    public RemoteForegroundUtils eventChannel;
    /** Whether the node takes pointer input at all. */
    public boolean gesturesEnabled;
    /** Where the node's drags are emitted (a MutableInteractionSource), or null. */
    public DragInterpolator interactionSource;
    /** The axis drags are locked to (orientationLock); null drags on both. */
    public CoroutineScopeHolder orientationLock;

    public SwipeableBase(CallbackConsumer canDrag, boolean enabled, DragInterpolator interactionSource, CoroutineScopeHolder orientationLock) {
        this.startPredicate = canDrag;
        this.gesturesEnabled = enabled;
        this.interactionSource = interactionSource;
        this.orientationLock = orientationLock;
    }

    /** startDragImmediately: a drag starts at the press, without waiting for the touch slop. */
    public boolean isDragEnabled() {
        // Always false here, so drags wait for the touch slop unless a subclass overrides this.
        return false;
    }

    /** A packed delta (Offset or Velocity) as a distance along the node's axis (toFloat(orientation)). */
    public float axisDelta(long delta) {
        // A packed value keeps x in the high 32 bits and y in the low 32 bits. Vertical keeps the
        // low half and anything else the high half, a null lock included. For a packed (3f, 4f),
        // vertical gives 4.0 and horizontal gives 3.0.
        return Float.intBitsToFloat((int) (orientationLock == CoroutineScopeHolder.Vertical ? delta : delta >> 32));
    }

    @Override
    public void onDetach() {
        // Only the flag is reset here; eventChannel and the other fields keep their values.
        started = false;
    }

    /** A drag began: the first drag event's packed position. */
    public abstract void onSwipeStart(long position);

    /** The pointer lifted: the fling velocity, packed. */
    public abstract void onSwipeEnd(long velocity);

    /** Runs one drag, in which forEachDelta hands out the drag's deltas until it ends. */
    public abstract Object performSuspend(DragEventScope forEachDelta, ContinuationBase frame);

    /** The node's event loop (see DragEventLoop): runs until its scope ends. */
    public final Object processEvents(kotlin.coroutines.Continuation<?> completion) {
        // Each call creates a new DragEventLoop frame and returns whatever the loop's first step
        // returns.
        return new DragEventLoop(this, completion).invokeSuspend(Unit.INSTANCE);
    }
}
