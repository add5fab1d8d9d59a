/*
 * Supplies the card defaults: two fixed padding sets, the filled card's colours and a fixed
 * elevation. a(composer) reads the colour scheme the composer provides through ColorSchemeKt.a and
 * hands it to e, which builds the colours from two scheme tokens.
 */
package unnamed;

/** Card defaults (CardDefaults): content padding, colours and elevation. */
public final class CardDefaults {
    /** The kiosk cards' default content padding. */
    public static final PaddingValuesAlias a = new PaddingValuesAlias(16.0F, 16.0F, 16.0F, 16.0F);
    /** The padding of cards made with KioskCardWithDefaults. */
    public static final PaddingValuesAlias b = new PaddingValuesAlias(16.0F, 12.0F, 16.0F, 12.0F);

    /**
     * Only static members are used; the class is never instantiated.
     */
    private CardDefaults() {
    }

    /** cardColors(): the filled card's colours from the current scheme. */
    public static CardColorsBase a(ComposerBase composer) {
        return e((MaterialColorScheme) composer.j(ColorSchemeKt.a));
    }

    /** The filled card's colours from scheme: surfaceContainerHighest on onSurface, disabled at 38 %. */
    public static CardColorsBase e(MaterialColorScheme scheme) {
        long container = scheme.get(ColorSchemeKeyTokens.SurfaceContainerHighest);
        long content = scheme.get(ColorSchemeKeyTokens.OnSurface);
        // The disabled container reuses the enabled container colour unchanged; only the content
        // colour gets a faded variant for the disabled state.
        return new CardColorsBase(container, content, container, PackedColor.b(0.38F, content));
    }

    /** cardElevation() with every value defaulted (mask of defaulted parameters). */
    public static CardElevation c(int defaultsMask) {
        // defaultsMask is not read, so every call gives 0 dp at rest and 1 dp when hovered.
        return new CardElevation(0.0F, 1.0F);
    }
}
