package unnamed;

/**
 * A layout node's coordinator under the name the pointer-input, drawing and content-capture code
 * gives it; see NodeCoordinator.
 */
public abstract class PointerInput extends NodeCoordinator {
    public PointerInput(LayoutNode2 layoutNode) {
        super(layoutNode);
    }
}
