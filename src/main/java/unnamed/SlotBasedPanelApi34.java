/*
 * Adds no behaviour; both constructors pass straight through to SlotBasedPanelApi31, inheriting
 * everything it does.
 */
package unnamed;

/** The insets builder on API 34 and later: the API 31 builder serves it unchanged. */
public class SlotBasedPanelApi34 extends SlotBasedPanelApi31 {
    public SlotBasedPanelApi34() {
    }

    /** A builder that starts from insets. */
    public SlotBasedPanelApi34(WindowInsetsCompat insets) {
        super(insets);
    }
}
