package unnamed;

/** Node helpers shared by modifier nodes. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** The owner of the node's layout node; fails when the node is not attached. */
    public static OwnerView requireOwner(TreeNode node) {
        OwnerView owner = node.owner();
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }
}
