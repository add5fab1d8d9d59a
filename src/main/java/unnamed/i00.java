package unnamed;

/** Card defaults (CardDefaults): content padding, colours and elevation. */
public final class i00 {
    /** The kiosk cards' default content padding. */
    public static final PaddingValuesAlias a = new PaddingValuesAlias(16.0F, 16.0F, 16.0F, 16.0F);
    /** The padding of cards made with KioskCardWithDefaults. */
    public static final PaddingValuesAlias b = new PaddingValuesAlias(16.0F, 12.0F, 16.0F, 12.0F);

    private i00() {
    }

    /** cardColors(): the filled card's colours from the current scheme. */
    public static h00 a(ComposerBase composer) {
        return e((h90) composer.j(j90.a));
    }

    /** The filled card's colours from scheme: surfaceContainerHighest on onSurface, disabled at 38 %. */
    public static h00 e(h90 scheme) {
        long container = scheme.get(i90.SurfaceContainerHighest);
        long content = scheme.get(i90.OnSurface);
        return new h00(container, content, container, PackedColor.b(0.38F, content));
    }

    /** cardElevation() with every value defaulted (mask of defaulted parameters). */
    public static m00 c(int defaultsMask) {
        return new m00(0.0F, 1.0F);
    }
}
