/*
 * Finds the attached host through Owners.requireOwner, which throws when the node is detached,
 * then returns that host's shared OwnerView.
 */
package unnamed;

/** The owner a layout node is attached to (requireOwner) as the layout pass asks for it. */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static OwnerView requireOwner(LayoutNode2 node) {
        return OwnerView.of(Owners.requireOwner(node));
    }
}
