/*
 * Wraps the root layout node. Each getRootNode call builds a fresh tree node from the root's
 * current semantics configuration.
 */
package unnamed;

/** The semantics of one composed tree (SemanticsOwner): its root is the root layout node's. */
public final class SemanticsOwner {
    private final LayoutNode2 root;

    public SemanticsOwner(LayoutNode2 root) {
        this.root = root;
    }

    /** The unmerged root semantics node. */
    public SemanticsTreeNode getRootNode() {
        return new SemanticsTreeNode(root, root.semanticsConfig());
    }
}
