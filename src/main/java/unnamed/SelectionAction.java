/*
 * One action object whose kind picks what invoke does on the coordinator. It serves as an Action
 * and, through get, as a CloseCheck.
 */
package unnamed;

/**
 * The text context menu's selection actions; kind picks one: 5 copies, 6 answers whether the menu
 * closes after select-all (when something ended up selected), 7 selects all.
 */
public final class SelectionAction implements Action, CloseCheck {
    public final SelectionCoordinator coordinator;
    public final byte kind;

    public SelectionAction(SelectionCoordinator coordinator, byte kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                coordinator.copy();
                return Unit.INSTANCE;
            case 6:
                // Boxed, so the same Object-returning invoke can answer the CloseCheck question.
                return Boolean.valueOf(coordinator.hasSelection());
            // Every kind other than 5 and 6 selects all, not only 7.
            default:
                coordinator.selectAll();
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object get() {
        return invoke();
    }
}
