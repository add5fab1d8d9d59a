/*
 * Adds only constructors to InsetsBuilderApi29; the insets form wraps its argument in an
 * InsetsSnapshot for the superclass.
 */
package unnamed;

/** The API 29 insets builder under the name WindowInsetsHelper picks (see InsetsBuilderApi29). */
public class SlotBasedPanelApi29 extends InsetsBuilderApi29 {
    public SlotBasedPanelApi29() {
    }

    /** A builder that starts from insets. */
    public SlotBasedPanelApi29(WindowInsetsCompat insets) {
        super(new InsetsSnapshot(insets));
    }
}
