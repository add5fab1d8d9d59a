/*
 * Holds a mutable range and position that DragLambda's kind 7 overwrites in place through update,
 * while registry stays fixed.
 */
package unnamed;

/** A draggable overlay's state: its range start and end and where it sits, kept up to date by its composable. */
public final class DragStateHolder {
    public final SelectionRangeHolder registry;
    public float start;
    public float end;
    public DragState dragState;

    public DragStateHolder(SelectionRangeHolder registry, Float start, Float end, DragState dragState) {
        this.registry = registry;
        // The constructor unboxes start and end, so a null Float fails here with a
        // NullPointerException.
        this.start = start;
        this.end = end;
        this.dragState = dragState;
    }

    public void update(float start, float end, DragState dragState) {
        this.start = start;
        this.end = end;
        this.dragState = dragState;
    }
}
