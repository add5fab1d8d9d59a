/*
 * Captures a layout node, its semantics id and a configuration at construction. h() recomputes the
 * bounds on every call from the node's outer coordinator.
 */
package unnamed;

/** A node of the semantics tree: the layout node that publishes semantics, its id and its configuration. */
public final class SemanticsTreeNode extends SemanticsNodeBase {
    public final LayoutNode2 layoutNode;
    public final int id;
    public final SemanticsConfig config;

    public SemanticsTreeNode(LayoutNode2 layoutNode, SemanticsConfig config) {
        this.layoutNode = layoutNode;
        this.id = layoutNode.semanticsId;
        this.config = config;
    }

    /** The bounds in the window as the stand-in layout places the node (see NodeCoordinator). */
    @Override
    public GeometryRect h() {
        NodeCoordinator coordinator = layoutNode.outerCoordinator;
        long position = coordinator.positionInRoot();
        // Reads the high 32 bits as left and the low 32 bits as top, both as integer values, so
        // 0x0000000A00000014 gives left 10 and top 20.
        float left = (float) (position >> 32);
        float top = (float) (int) position;
        return new GeometryRect(left, top, left + coordinator.width, top + coordinator.height);
    }
}
