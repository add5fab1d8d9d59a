/*
 * Holds the outlined card's colour roles as constants: disabled content is K drawn at alpha L
 * (0.38), and M and N give the content and outline roles.
 */
package unnamed;

/** The outlined card's colour tokens (OutlinedCardTokens). */
public final class wx {
    /** Disabled content's base colour. */
    public static final ColorSchemeKeyTokens K = ColorSchemeKeyTokens.OnSurface;
    /** Disabled content's alpha. */
    public static final float L = 0.38F;
    /** Content colour. */
    public static final ColorSchemeKeyTokens M = ColorSchemeKeyTokens.OnSurface;
    /** Outline colour. */
    public static final ColorSchemeKeyTokens N = ColorSchemeKeyTokens.OutlineVariant;

    private wx() {
    }
}
