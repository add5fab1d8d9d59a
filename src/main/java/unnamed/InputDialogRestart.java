/*
 * Restart block of the text input dialog: it calls IntentExtras.inputField again with the captured
 * value, onDismiss, onResult and changed flags.
 */
package unnamed;

/** Restart block of the text input dialog (kind 9). */
public final class InputDialogRestart implements Function2<Object, Object, Object> {
    private final String value;
    private final ZeroArgFunction onDismiss;
    private final UnaryFunction onResult;
    private final int changed;

    public InputDialogRestart(String value, ZeroArgFunction onDismiss, UnaryFunction onResult, int changed, int kind) {
        this.value = value;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 1 is ORed into the captured flags before IntentExtras.inputField is called again
        // with the same arguments.
        IntentExtras.inputField(value, onDismiss, onResult, (ComposerBase) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
