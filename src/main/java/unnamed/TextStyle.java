/*
 * Builds a type scale from a full style array, or from the baseline with only bodyLarge replaced.
 * It also names bodyLarge and bodyMedium again as primaryStyle and style.
 */
package unnamed;

/**
 * The type scale's own class (Typography; see TextStyleHolder for its names). The defaults
 * constructor takes bodyLarge and a mask whose set bits leave the other styles, in Material's
 * order, at their baseline; primaryStyle is bodyLarge and style bodyMedium.
 */
public class TextStyle extends AppTypography {
    public final Handler2 primaryStyle;
    public final Handler2 style;

    public TextStyle(Handler2[] styles) {
        super(styles);
        this.primaryStyle = bodyLarge;
        this.style = bodyMedium;
    }

    /** Typography(bodyLarge = bodyLarge) with the rest defaulted (bit 9 of the mask is bodyLarge's). */
    public TextStyle(Handler2 bodyLarge, int mask) {
        this(withBodyLarge(bodyLarge, mask));
    }

    private static Handler2[] withBodyLarge(Handler2 bodyLarge, int mask) {
        // Cloned so that one scale's edits never change the shared DEFAULTS array.
        Handler2[] styles = DEFAULTS.clone();
        // A mask of 512 (bit 9 set) or a null bodyLarge keeps the baseline 16sp bodyLarge.
        if ((mask & (1 << 9)) == 0 && bodyLarge != null) {
            styles[9] = bodyLarge;
        }
        return styles;
    }

    /** The baseline type scale. */
    public static TextStyle baseline() {
        return new TextStyle(DEFAULTS.clone());
    }
}
