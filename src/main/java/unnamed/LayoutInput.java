/*
 * Holds the style and overflow, which are fixed at construction, and a text field that stays null
 * until it is assigned later.
 */
package unnamed;

/** What a text layout was made from: the style and the overflow mode (3 is visible). */
public final class LayoutInput {
    public final ResolvedTextStyle style;
    public final int overflow;
    /** The text laid out, when the layout keeps it. */
    public AnnotatedText text;

    public LayoutInput(ResolvedTextStyle style, int overflow) {
        this.style = style;
        this.overflow = overflow;
    }
}
