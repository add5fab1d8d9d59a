package unnamed;

/** The API 30 insets builder (SlotBasedPanelApi30) under the name InsetsAnimationListener builds from insets. */
public final class EventForwarder extends SlotBasedPanelApi30 {
    /**
     * Passes insets straight to the superclass constructor and adds no state.
     */
    public EventForwarder(WindowInsetsCompat insets) {
        super(insets);
    }
}
