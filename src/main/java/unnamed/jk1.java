package unnamed;

/** Icon(painter, contentDescription, modifier, tint) under its short name (see IconUi). */
public final class jk1 {
    private jk1() {
    }

    public static void b(PainterRef painter, String contentDescription, oe2 modifier, long tint, ComposerBase composer, int changed,
            int defaults) {
        IconUi.icon(painter, contentDescription, modifier, tint, (UiComposer) composer, changed, defaults);
    }
}
