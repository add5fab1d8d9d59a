/*
 * Adds no behaviour; both constructors pass straight through to SlotBasedPanelApi30, so any change
 * there applies here too.
 */
package unnamed;

/** The insets builder on API 31 and later: the API 30 builder serves it unchanged. */
public class SlotBasedPanelApi31 extends SlotBasedPanelApi30 {
    public SlotBasedPanelApi31() {
    }

    /** A builder that starts from insets. */
    public SlotBasedPanelApi31(WindowInsetsCompat insets) {
        super(insets);
    }
}
