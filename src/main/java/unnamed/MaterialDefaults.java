/*
 * Supplies a fixed card shape and a factory for card colours.
 */
package unnamed;

/** Card defaults under the names the settings cards use (see CardDefaults): the shape and cardColors(container, content). */
public final class MaterialDefaults {
    /** The card's container shape (CornerMedium, 12 dp). */
    public static final ShapeToken shape = new ShapeToken(12.0F);

    private MaterialDefaults() {
    }

    /**
     * cardColors(containerColor, contentColor): mask bits 4 and 8 leave the disabled colours at
     * their defaults, the container and the content at 38 % alpha.
     */
    public static CardColors colors(long containerColor, long contentColor, ComposerBase composer, int mask) {
        // The composer and mask are never read, so every mask gives the same result.
        return new CardColors(containerColor, contentColor, containerColor, PackedColor.b(0.38F, contentColor));
    }
}
