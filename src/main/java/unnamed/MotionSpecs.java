/*
 * Both actions ignore their scope, their position or velocity and their continuation, and return
 * Unit at once, so they never suspend.
 */
package unnamed;

/** The draggable's default blocks (NoOpOnDragStarted, NoOpOnDragStopped): with these the node launches nothing. */
public final class MotionSpecs {
    public static final DragPhaseAction forward = (scope, position, continuation) -> Unit.INSTANCE;
    public static final DragPhaseAction backward = (scope, velocity, continuation) -> Unit.INSTANCE;

    private MotionSpecs() {
    }
}
