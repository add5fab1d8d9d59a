/*
 * Dismisses a dialog by writing false to its open flag and does nothing else, so no value is
 * saved.
 */
package unnamed;

/** Closes a text setting's dialog without saving (kind 0). */
public final class ClearActionHandler implements Action {
    private final StateBox dialogOpen;
    private final int kind;

    public ClearActionHandler(StateBox dialogOpen, int kind) {
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogOpen.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
