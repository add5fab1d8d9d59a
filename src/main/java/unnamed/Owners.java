/*
 * Reads the node's owner field and fails at once with IllegalStateException when the node is
 * detached, so callers never get a null host.
 */
package unnamed;

/** The host a layout node is attached to (requireOwner) as the coordinators ask for it. */
public final class Owners {
    private Owners() {
    }

    public static ComposeView requireOwner(LayoutNode2 node) {
        ComposeView owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
