/*
 * An action run at a drag's end: it writes node.B0(config) into the tracker and clears the
 * tracker's running total.
 */
package unnamed;

/** Kind 4: a drag's end; the tracker is re-armed with the node's slop and its distance cleared. */
public final class GestureEndCallback implements Action {
    private final ScrollableContainerNode node;
    private final DragTracker tracker;
    private final ez config;
    private final int kind;

    public GestureEndCallback(ScrollableContainerNode node, DragTracker tracker, ez config, int kind) {
        this.node = node;
        this.tracker = tracker;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 4 is handled; any other kind throws before the tracker is touched.
        if (kind != 4) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        tracker.e = node.B0(config);
        // Zeroed so that the next drag measures from the start.
        tracker.total = 0.0f;
        return Unit.INSTANCE;
    }
}
