/*
 * On click, calls onAction with the file item and returns whatever onAction returns.
 */
package unnamed;

/** A file row's click: passes the file item to onAction. */
public final class ItemActionHandler implements Action {
    public final CallbackConsumer onAction;
    public final FileItem item;

    public ItemActionHandler(CallbackConsumer onAction, FileItem item) {
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public Object invoke() {
        return onAction.invoke(item);
    }
}
