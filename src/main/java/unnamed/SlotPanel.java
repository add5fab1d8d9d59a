/*
 * Final subclass adding only an insets constructor that forwards to SlotBasedPanelApi20.
 */
package unnamed;

/** The insets builder below API 29 (SlotBasedPanelApi20) under the name InsetsAnimationListener builds from insets. */
public final class SlotPanel extends SlotBasedPanelApi20 {
    public SlotPanel(WindowInsetsCompat insets) {
        super(insets);
    }
}
