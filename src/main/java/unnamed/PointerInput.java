/*
 * An abstract base for layout-modifier coordinators that maps LayoutCoordinator's hooks onto its
 * own abstract names. Initialization ensures the lookahead delegate exists. The delegate, the tail
 * modifier node and alignment lookups each forward to an abstract getter. Hit testing goes
 * straight to the wrapped coordinator, so one call walks the chain inward one link at a time. The
 * measure and place hooks either forward to inherited steps or set a flag on the layout node.
 */
package unnamed;

/**
 * A layout node's coordinator under the name the pointer-input, drawing and content-capture code
 * gives it; see NodeCoordinator. A layout modifier's coordinator extends it: it measures in its
 * own scope and wraps the next coordinator inward, and answers LayoutCoordinator's questions under
 * the names it gives them.
 */
public abstract class PointerInput extends LayoutCoordinator implements ItemSource, IntrinsicMeasureScope {
    /** The coordinator this one wraps (the next inward), or null for the innermost. */
    public PointerInput wrapped;
    /**
     * One instance shared by all coordinators; its class holds no state.
     */
    public static final PointerInputConfig DEFAULTS = new PointerInputConfig();
    /** What the draw block was last given: the canvas and the parent layer. */
    public DrawCanvas canvas;
    public LayerHandle layer;
    /** Whether the last draw was skipped because the node was not attached (lastLayerDrawingWasSkipped). */
    public boolean deferred;

    public PointerInput(LayoutNode2 layoutNode) {
        super(layoutNode);
    }

    public abstract void ensureLookaheadDelegate();

    public abstract LookaheadDelegate getLookaheadDelegate();

    @Override
    public abstract ModifierNode getTail();

    /** Draws its content into canvas (Compose's performDraw), in layer when one is given. */
    public abstract void draw(DrawCanvas canvas, Layer layer);

    public abstract int getAlignmentLine(AlignmentLine line);

    @Override
    public abstract LayoutResult measure(long constraints);

    @Override
    public final void onInitialize() {
        // Final, so every subclass has its lookahead delegate set up at initialization and cannot
        // skip that step.
        ensureLookaheadDelegate();
    }

    @Override
    public final AbstractLayoutDelegate getDelegate() {
        // LayoutCoordinator gets whatever getLookaheadDelegate returns, so it sees the delegate
        // that ensureLookaheadDelegate set up.
        return getLookaheadDelegate();
    }

    @Override
    public final ChainNode getLayoutNodeModifier() {
        return getTail();
    }

    @Override
    public final int get(AlignmentKey alignmentLine) {
        return getAlignmentLine(alignmentLine);
    }

    /** A layout modifier takes no pointer input of its own: the test goes on to what it wraps. */
    @Override
    public void performHitTest(HitTestSource source, long pointer, HitTestSink result, int depth, boolean isInLayer) {
        // The innermost coordinator wraps nothing, so the test ends there and adds nothing to
        // result; depth and isInLayer pass inward unchanged.
        if (wrapped != null) {
            wrapped.performHitTest(source, pointer, result, depth, isInLayer);
        }
    }

    /** Draws this coordinator (Compose's NodeCoordinator.draw): the stand-in canvas has no translation, so its content in place. */
    public final void drawWithLayer(DrawCanvas canvas, Layer layer) {
        draw(canvas, layer);
    }

    /** Keeps the constraints it is being measured under. */
    public final void updateConstraints(long constraints) {
        measureSelf(constraints);
    }

    /** After a measure: the lookahead delegate learns the new size. */
    public final void onMeasured() {
        updateDelegate();
    }

    /** After a placement: the layout node's position listeners have news. */
    public final void onPlaced() {
        // This only raises the flag and calls no listener; several placements before the flag is
        // read still leave it set once.
        layoutNode.needsPositionedDispatch = true;
    }
}
