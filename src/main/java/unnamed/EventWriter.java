/*
 * Passes insets straight to the superclass constructor and adds no state.
 */
package unnamed;

/** The API 29 insets builder (SlotBasedPanelApi29) under the name InsetsAnimationListener builds from insets. */
public final class EventWriter extends SlotBasedPanelApi29 {
    public EventWriter(WindowInsetsCompat insets) {
        super(insets);
    }
}
