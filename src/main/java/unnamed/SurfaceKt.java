/*
 * Holds the tonal-elevation composition local, and forwards Surface calls to Card.surface with
 * every argument unchanged.
 */
package unnamed;

/** LocalAbsoluteTonalElevation: the elevation (DpLength) that enclosing surfaces add up to. */
public final class SurfaceKt {
    /**
     * The factory supplies 0 dp, the elevation read where no enclosing surface has provided a
     * value.
     */
    public static final ProvidableCompositionLocalKey a_2 = new ProvidableCompositionLocalKey((kotlin.jvm.functions.Function0<Object>) () -> new DpLength(0.0F), (byte) 1);

    private SurfaceKt() {
    }

    /** Material's Surface (see Card.surface). */
    public static void a(ModifierBase modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, ComposerBase composer, int changed, int defaults) {
        // Nothing is computed here; the elevations and both masks reach Card.surface exactly as
        // they were received.
        Card.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed,
                defaults);
    }
}
