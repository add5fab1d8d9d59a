package unnamed;

/**
 * A modifier node that detects drags (Compose's DragGestureNode): offset is how far the node has
 * moved in the root since the drag began, and each drag delta goes to events while a drag runs.
 */
public abstract class SwipeableBase extends ModifierNode {
    public long offset;
    public EventSink events;
}
