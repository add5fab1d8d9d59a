/*
 * The private constructor makes ITEM the only instance, so an identity check finds the divider.
 */
package unnamed;

/** The divider row of a shown text context menu. */
public final class DividerContent {
    public static final DividerContent ITEM = new DividerContent();

    private DividerContent() {
    }
}
