/*
 * Four unrelated statics. F and C read theme values through composer.consume, so they need the
 * composer of the call site, and a passes every argument on to ActionButton.a unchanged.
 */
package unnamed;

/** Statics under a short name: N combines a horizontal and a vertical direction (resolve2dDirection). */
public final class e61 {
    private e61() {
    }

    /** The vertical direction decides unless it is ON; then the horizontal one does. */
    public static SelectionDirection N(SelectionDirection x, SelectionDirection y) {
        // Example: N(x, ON) gives x; with y anything other than ON, y wins and x is ignored.
        if (y == SelectionDirection.ON) {
            return x;
        }
        return y;
    }

    /** MaterialTheme.typography. */
    public static mp4 F(ComposerBase composer) {
        // The cast to mp4 throws if the provided value is of another type.
        return (mp4) ((Composer) composer).consume(TypographyLocals.a);
    }

    /** MaterialTheme.colorScheme. */
    public static DimensionTokens C(ComposerBase composer) {
        return (DimensionTokens) ((Composer) composer).consume(ThemeKeys.a);
    }

    /** Material's IconButton under its short name (see ActionButton). */
    public static void a(ZeroArgFunction onClick, ModifierBase modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            ComposerBase composer, int changed, int defaults) {
        ActionButton.a(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
