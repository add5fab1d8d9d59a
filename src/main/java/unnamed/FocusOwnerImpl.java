/*
 * Pins the focus target that held the focus when this was built. The field is final, so later
 * focus moves do not change activeNode.
 */
package unnamed;

/** The focus owner as a search beyond bounds reads it: the focus target holding the focus when asked. */
public final class FocusOwnerImpl {
    public final FocusTarget activeNode;

    public FocusOwnerImpl(FocusTarget activeNode) {
        this.activeNode = activeNode;
    }
}
