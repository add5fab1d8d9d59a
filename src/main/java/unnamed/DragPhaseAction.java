package unnamed;

/**
 * A draggable's onDragStarted or onDragStopped block (suspend CoroutineScope.(value) -> Unit): the
 * scope, the start position (a packed Offset) or the velocity along the axis (a Float), and the
 * continuation. The drag node's own name for it is MotionSpec, which the Kotlin files give to a text
 * style.
 */
public interface DragPhaseAction extends Function3 {
}
