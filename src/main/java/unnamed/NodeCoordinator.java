package unnamed;

/**
 * Stand-in for a layout node's coordinator (the renderer's measured size, position and layer):
 * measuring and drawing are not done, so it only keeps what was set on it.
 */
public class NodeCoordinator {
    public final LayoutNode2 layoutNode;
    public float alpha = 1.0F;
    public int width;
    public int height;

    public NodeCoordinator(LayoutNode2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    public final boolean isTransparent() {
        return alpha == 0.0F;
    }

    /** Whether the layout node is attached and holds the focus. */
    public final CoordinatorState getLayoutState() {
        return new CoordinatorState(this);
    }
}
