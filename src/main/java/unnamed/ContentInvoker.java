/*
 * Invokes the content with the given flags, then closes the group opened before the call; endNode
 * is passed on as the flag endGroup gets.
 */
package unnamed;

/** Runs a layout's content inside its node: the content's group, then the node ends. */
public final class ContentInvoker {
    private ContentInvoker() {
    }

    /** Calls content with the changed flags; with endNode the layout node opened before it is closed. */
    public static void call(int changed, ComposableBlock content, UiComposer composer, boolean endNode) {
        content.invoke((Composer) composer, changed);
        if (endNode) {
            composer.endGroup(true);
        } else {
            composer.endGroup(false);
        }
    }
}
