/*
 * A composable body that reads the expanded state on every call and emits one text glyph for it. A
 * recomposition after the state flips therefore shows the other arrow.
 */
package unnamed;

/** The log order toggle's icon: an arrow up when expanded (newest first), down otherwise; a glyph stands in for the icon (kind 15). */
public final class IconLambdas implements Function2<Object, Object, Object> {
    private final StateBox expanded;
    private final int kind;

    public IconLambdas(StateBox expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only Boolean TRUE counts as expanded; null or any other value gives the down arrow.
        String glyph = Boolean.TRUE.equals(expanded.getValue()) ? "\u2191" : "\u2193";
        // The style is the default (bit 0x20000): the composition's text style.
        TextUi.text(glyph, ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 1, true, 1, 0, null,
                (ComposeContext) composer, 0, 0, 0x20000);
        return kotlin.Unit.INSTANCE;
    }
}
