/*
 * Holds one constant pointing at Alignments.top; the private constructor prevents instances.
 */
package unnamed;

/** Row's default vertical alignment (Alignment.Top). */
public final class ArrangementDefaults {
    public static final VerticalAlign rowAlignment = Alignments.top;

    private ArrangementDefaults() {
    }
}
