package unnamed;

/**
 * A layout node's coordinator under the name the pointer-input, drawing and content-capture code
 * gives it; see NodeCoordinator.
 */
public abstract class PointerInput extends NodeCoordinator {
    public static final PointerInputConfig DEFAULTS = new PointerInputConfig();
    /** What the draw block was last given: the canvas and the parent layer. */
    public DrawCanvas canvas;
    public LayerHandle layer;
    /** Whether the last draw was skipped because the node was not attached (lastLayerDrawingWasSkipped). */
    public boolean deferred;

    public PointerInput(LayoutNode2 layoutNode) {
        super(layoutNode);
    }
}
