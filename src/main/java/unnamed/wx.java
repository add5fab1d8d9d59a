package unnamed;

/** The outlined card's colour tokens (OutlinedCardTokens). */
public final class wx {
    /** Disabled content's base colour. */
    public static final i90 K = i90.OnSurface;
    /** Disabled content's alpha. */
    public static final float L = 0.38F;
    /** Content colour. */
    public static final i90 M = i90.OnSurface;
    /** Outline colour. */
    public static final i90 N = i90.OutlineVariant;

    private wx() {
    }
}
