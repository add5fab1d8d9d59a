/*
 * Draws the copyable row's value with the body style from the composition's typography. A revealed
 * value passes 0 and a hidden one passes 1 in one argument of TextComponent.text. When the changed
 * bits allow skipping, the earlier output is kept.
 */
package unnamed;

/** The copyable row's value text (the shown value, masked unless revealed), as a composable content block. */
public final class TextLambda implements Function2 {
    public final byte kind;
    private final boolean revealed;
    private final String shown;

    public TextLambda(boolean revealed, String shown, byte kind) {
        this.kind = kind;
        this.revealed = revealed;
        this.shown = shown;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Handler2 style = ((Typography) composer.consume(OpPalette.localTypography)).bodyStyle;
            TextComponent.text(shown, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, revealed ? 0 : 1, 0, style, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
