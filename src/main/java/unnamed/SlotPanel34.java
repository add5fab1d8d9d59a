/*
 * Final subclass adding only an insets constructor that forwards to SlotBasedPanelApi34.
 */
package unnamed;

/** The API 34 insets builder (SlotBasedPanelApi34) under the name InsetsAnimationListener builds from insets. */
public final class SlotPanel34 extends SlotBasedPanelApi34 {
    public SlotPanel34(WindowInsetsCompat insets) {
        super(insets);
    }
}
