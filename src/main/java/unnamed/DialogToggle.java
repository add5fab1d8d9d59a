/*
 * An Action that writes a boolean, fixed by kind, into its state on every invocation.
 */
package unnamed;

/** Shows or hides a dialog by its visibility state: kind 6 shows it, any other kind hides it. */
public final class DialogToggle implements Action {
    public final byte kind;
    private final MutableState visible;

    public DialogToggle(MutableState visible, byte kind) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public Object invoke() {
        // Example: kind 6 sets TRUE, while kind 0 or 7 sets FALSE.
        visible.setValue(kind == 6 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
