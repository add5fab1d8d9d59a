package unnamed;

/** Statics under a short name: B is Composer.materialize (see ModifierUtils). */
public final class xb2 extends ModifierUtils {
    private xb2() {
    }

    public static ComposeModifier B(ComposeContext composer, oe2 modifier) {
        return materialize(composer, modifier);
    }
}
