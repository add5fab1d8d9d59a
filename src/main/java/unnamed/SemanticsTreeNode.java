package unnamed;

/** A node of the semantics tree: the layout node that publishes semantics, its id and its configuration. */
public final class SemanticsTreeNode {
    public final LayoutNode2 layoutNode;
    public final int id;
    public final SemanticsConfig config;

    public SemanticsTreeNode(LayoutNode2 layoutNode, SemanticsConfig config) {
        this.layoutNode = layoutNode;
        this.id = layoutNode.semanticsId;
        this.config = config;
    }
}
