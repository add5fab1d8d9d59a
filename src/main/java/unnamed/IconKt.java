/*
 * Forwards the short-named Icon call to IconUi.icon, casting the composer to UiComposer; a
 * composer of another type makes the cast throw ClassCastException.
 */
package unnamed;

/** Icon(painter, contentDescription, modifier, tint) (see IconUi). */
public final class IconKt {
    private IconKt() {
    }

    public static void b(PainterRef painter, String contentDescription, ModifierBase modifier, long tint, ComposerBase composer, int changed,
            int defaults) {
        IconUi.icon(painter, contentDescription, modifier, tint, (UiComposer) composer, changed, defaults);
    }
}
