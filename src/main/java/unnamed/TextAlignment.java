/*
 * Another TextAlignValue subtype that adds a shared center constant, equal to any alignment
 * holding 3.
 */
package unnamed;

/** A name of the boxed text alignment (see TextAlignValue: 3 is center). */
public final class TextAlignment extends TextAlignValue {
    public TextAlignment(int value) {
        super(value);
    }

    /** TextAlign.Center. */
    public static final TextAlignment center = new TextAlignment(3);
}
