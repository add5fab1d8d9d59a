/*
 * Composable lambda body for a chip's icon slot. It checks the kind, then provides the colour
 * through ContentColorLocal around an inner body.
 */
package unnamed;

/**
 * A chip's icon slot inside its AnimatedVisibility (kind 4 the leading icon, 5 the trailing one):
 * the icon colour provided as the content colour. ChipSlotContent's chip has no icons (it passes
 * visible false), so nothing is composed under it.
 */
public final class TintedContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final long color;
    private final byte kind;

    public TintedContent(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only kinds 4 and 5 are icon slots, so any other kind fails at once.
        if (kind != 4 && kind != 5) {
            throw new IllegalStateException("TintedContent kind " + kind);
        }
        // The inner lambda returns Unit without composing anything, so the provided colour reaches
        // no content; the changed flags passed on are 0.
        LocalProviders.provide(new ProvidedEntry[] {ContentColorLocal.LOCAL.provides(new ColorUtils(color))},
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> Unit.INSTANCE, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
