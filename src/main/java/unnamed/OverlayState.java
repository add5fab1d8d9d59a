/*
 * Pairs a drag state with an observable visibility flag that the overlay reads to decide whether
 * to show its buttons.
 */
package unnamed;

/** A draggable overlay's state: where it sits and whether it shows. */
public final class OverlayState {
    public final DragState drag;
    public final MutableState visible;

    public OverlayState(DragState drag, boolean visible) {
        this.drag = drag;
        this.visible = Bits.mutableStateOf(Boolean.valueOf(visible));
    }
}
