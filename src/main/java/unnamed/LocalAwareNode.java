/*
 * Carries one public, mutable listener that callers may replace after construction, and holds no
 * other state.
 */
package unnamed;

/** A modifier node that passes its updates on with a composition local read at the node. */
public class LocalAwareNode {
    public UpdateListener updateListener;

    public LocalAwareNode(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
