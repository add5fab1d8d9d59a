/*
 * Adds only constructors to InsetsBuilderApi30; the insets form hands the superclass an
 * InsetsSnapshot wrapping its argument.
 */
package unnamed;

/** The insets builder on API 30 and later under the name WindowInsetsHelper picks (see InsetsBuilderApi30). */
public class SlotBasedPanelApi30 extends InsetsBuilderApi30 {
    public SlotBasedPanelApi30() {
    }

    /** A builder that starts from insets. */
    public SlotBasedPanelApi30(WindowInsetsCompat insets) {
        super(new InsetsSnapshot(insets));
    }
}
