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

    @Override
    public void onDetach() {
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
        return new DragEventLoop(this, completion).invokeSuspend(Unit.INSTANCE);
    }
}
