/*
 * Holds a menu entry and the menu controller; invoking it passes the controller to the entry's
 * click action and returns Unit.
 */
package unnamed;

/** Runs a menu item's click action with the open menu session (which it may close). */
public final class EntryClickLambda implements Action {
    public final StandardMenuEntry entry;
    public final MenuController controller;
    public final byte kind;

    public EntryClickLambda(StandardMenuEntry entry, MenuController controller, byte kind) {
        this.entry = entry;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((TextContextMenuItem) entry).onClick.invoke(controller);
        return Unit.INSTANCE;
    }
}
