/*
 * Final subclass adding only an insets constructor that forwards to SlotBasedPanelApi31.
 */
package unnamed;

/** The API 31 insets builder (SlotBasedPanelApi31) under the name InsetsAnimationListener builds from insets. */
public final class SlotPanel31 extends SlotBasedPanelApi31 {
    public SlotPanel31(WindowInsetsCompat insets) {
        super(insets);
    }
}
