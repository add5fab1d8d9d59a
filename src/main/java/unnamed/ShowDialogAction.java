/*
 * Action that sets the given visibility state to true on every call and returns Unit; closing is
 * left to whatever sets it back to false.
 */
package unnamed;

/** Shows a dialog by setting its visibility state to true. */
public final class ShowDialogAction implements Action {
    private final MutableState dialogState;
    private final byte kind;

    public ShowDialogAction(MutableState dialogState, byte kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
