/*
 * Adapts a PositionTracker to the CallbackConsumer shape used by placement callbacks.
 */
package unnamed;

/** The placement callback of an anchor (kind 1): hands the placed coordinates to its PositionTracker. */
public final class TrackerAction implements CallbackConsumer {
    public final PositionTracker tracker;
    public final byte kind;

    public TrackerAction(PositionTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        // The argument must be a NodeCoordinator, or the cast throws. Unit.INSTANCE is returned to
        // satisfy the Object result.
        tracker.update((NodeCoordinator) coordinates);
        return Unit.INSTANCE;
    }
}
