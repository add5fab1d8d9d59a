/*
 * Ends a drag in DragEventScope, and DragEventLoop passes velocity to onSwipeEnd.
 */
package unnamed;

/** The drag event sent when the pointer lifts: the fling velocity, packed as a Velocity. */
public final class DragStopped {
    public final long velocity;

    public DragStopped(long velocity) {
        this.velocity = velocity;
    }
}
