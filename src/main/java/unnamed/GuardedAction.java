/*
 * Sets expanded to false and then runs the wrapped action; kind does not change what invoke does.
 */
package unnamed;

/**
 * A filter-list row menu item's click: closes the menu (its expanded state becomes false), then
 * runs the item's action. The kinds (13 to 17, one per menu item) all behave alike.
 */
public final class GuardedAction implements Action {
    public final Action action;
    public final MutableState expanded;
    public final byte kind;

    public GuardedAction(Action action, MutableState expanded, byte kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Closing the menu first means it is already shut even if the action throws.
        expanded.setValue(Boolean.FALSE);
        action.invoke();
        return Unit.INSTANCE;
    }
}
