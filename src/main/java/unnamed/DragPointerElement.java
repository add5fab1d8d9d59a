/*
 * Turns pointer moves into one-dimensional drag calls. The dragging flag makes onStart fire once
 * per drag, each move forwards only its axis component to state.dispatchRawDelta, and release
 * fires onStop only for a drag that started.
 */
package unnamed;

/**
 * A draggable modifier element (the pointer side of Modifier.draggable): a drag along its axis
 * calls onStart with the start position, hands each delta to the state and calls onStop with the
 * release velocity. Pointer tracking itself belongs to the renderer; tests drive the drag here.
 */
public final class DragPointerElement implements ModifierElement {
    public final ModifierSource state;
    public final ScrollAxis axis;
    public final CallbackConsumer onStart;
    public final CallbackConsumer onStop;
    private boolean dragging;

    public DragPointerElement(ModifierSource state, ScrollAxis axis, CallbackConsumer onStart, CallbackConsumer onStop) {
        this.state = state;
        this.axis = axis;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    /** The pointer moved by (dx, dy) from (x, y); only the part along the axis counts. */
    public void drag(float x, float y, float dx, float dy) {
        if (!dragging) {
            dragging = true;
            // onStart gets the coordinate along the axis, for example x when horizontal; any other
            // axis uses y.
            onStart.invoke(axis == ScrollAxis.Horizontal ? x : y);
        }
        state.dispatchRawDelta(axis == ScrollAxis.Horizontal ? dx : dy);
    }

    /** The pointer was released with the given velocity along the axis. */
    public void release(float velocity) {
        // A release without a drag is ignored, and clearing the flag lets the next drag call
        // onStart again.
        if (dragging) {
            dragging = false;
            onStop.invoke(velocity);
        }
    }
}
