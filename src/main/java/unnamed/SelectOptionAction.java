/*
 * Action that, when run, writes its option into a shared selection state and returns Unit.
 */
package unnamed;

/** Choosing an option (kinds 13 and 21 alike): the selection state becomes the option. */
public final class SelectOptionAction implements Action {
    public final Object option;
    public final MutableState selection;
    public final byte kind;

    public SelectOptionAction(Object option, ReadableState selection, byte kind) {
        this.option = option;
        // The state passed in must be a MutableState, or construction fails with
        // ClassCastException.
        this.selection = (MutableState) selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selection.setValue(option);
        return Unit.INSTANCE;
    }
}
