/*
 * Holds a layout node's size, alpha, owner and wrapping links without running layout or drawing.
 * positionInRoot computes positions from a simple column layout. localBoundingBoxOf and
 * localPositionOf both convert between coordinators by subtracting their root positions. measure
 * only clamps the stored width and height into the constraints, and attaching only sets or clears
 * owner and attachedNode, detachAll doing so down the child links.
 */
package unnamed;

/**
 * Stand-in for a layout node's coordinator (the renderer's measured size, position and layer):
 * measuring and drawing are not done, so it only keeps what was set on it.
 */
public class NodeCoordinator extends PlacementHolder implements Sink, CoordinatorImpl, NodeScope {
    public final LayoutNode2 layoutNode;
    public float alpha = 1.0F;
    /** The owner this coordinator is attached to, null while detached. */
    public OwnerView owner;
    /** The modifier node it was attached with. */
    public ModifierNode attachedNode;
    /** The coordinator wrapped by this one (the next inward), if any. */
    public NodeCoordinator child;
    /** The coordinator whose scope places this one (the parent's), or null where the owner places it. */
    public PlacementHolder placementHolder;
    /** Stands for the tail of an empty chain: attached while the layout node is. */
    private final InnerTailNode emptyTail = new InnerTailNode();

    public NodeCoordinator(LayoutNode2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    @Override
    public final LayoutNode2 layoutNode() {
        return layoutNode;
    }

    public final boolean isTransparent() {
        // Exact comparison: only an alpha of exactly 0 counts as transparent.
        return alpha == 0.0F;
    }

    /** Whether the layout node is attached and holds the focus. */
    public final CoordinatorState getLayoutState() {
        return new CoordinatorState(this);
    }

    /** The innermost modifier node of the layout node (a stand-in tail node when it has none). */
    public NodeLink getTail() {
        ModifierNode tail = layoutNode.nodeChain.tail;
        if (tail != null) {
            return tail;
        }
        // The shared placeholder's flags are refreshed from the layout node on each call, so a
        // caller sees the current attachment.
        emptyTail.attached = layoutNode.isAttached();
        emptyTail.isAttached = emptyTail.attached;
        return emptyTail;
    }

    @Override
    public Direction getLayoutDirection() {
        return layoutNode.getLayoutDirection();
    }

    /** Measures under constraints: the stand-in keeps the size it has, brought within them. */
    public PlaceableItem measure(long constraints) {
        long w = RangeUtil.constrainWidth(width, constraints);
        // Packs width into the high 32 bits and height into the low 32; the mask keeps a negative
        // height from filling the high half with sign bits. With loose constraints, width 100 and
        // height 50 pack as 100 << 32 | 50.
        setMeasuredSize(w << 32 | RangeUtil.constrainHeight(height, constraints) & 0xFFFFFFFFL);
        return this;
    }

    /**
     * Where the stand-in layout puts this node relative to the root: children are stacked in a
     * column, each at its parent's left, below the siblings placed before it.
     */
    public final long positionInRoot() {
        int y = 0;
        // Each level adds the heights of the siblings ahead of the node in its parent's list, and
        // x stays 0, so the high half is always 0. The third child of a root whose first two
        // children are 20 and 30 high gets y 50.
        for (LayoutNode2 node = layoutNode; node.parent != null; node = node.parent) {
            NodeVector siblings = node.parent.vector;
            for (int i = 0; i < siblings.size && siblings.content[i] != node; i++) {
                y += ((LayoutNode2) siblings.content[i]).outerCoordinator.height;
            }
        }
        return y & 0xFFFFFFFFL;
    }

    /** The bounds of other's node in this coordinator's space (clipBounds changes nothing in the stand-in). */
    public final Placeable localBoundingBoxOf(NodeCoordinator other, boolean clipBounds) {
        long mine = positionInRoot();
        long theirs = other.positionInRoot();
        // Both high halves are 0, so left is always 0 and only top differs.
        float left = (float) ((theirs >> 32) - (mine >> 32));
        float top = (float) ((int) theirs - (int) mine);
        return new Placeable(left, top, left + other.width, top + other.height);
    }

    /** Attaches this coordinator to owner with node. */
    public final void attachTo(OwnerView owner, ModifierNode node) {
        this.owner = owner;
        this.attachedNode = node;
    }

    /** Detaches this coordinator and every one it wraps. */
    public final void detachAll() {
        for (NodeCoordinator c = this; c != null; c = c.child) {
            c.owner = null;
            c.attachedNode = null;
        }
    }

    @Override
    public final Sink getParent() {
        LayoutNode2 parent = layoutNode.parent;
        return parent != null ? parent.outerCoordinator : null;
    }

    /** position (packed floats) in other's space, in this one's, by the stand-in layout's positions. */
    @Override
    public final long localPositionOf(Sink other, long position) {
        long mine = positionInRoot();
        long theirs = ((NodeCoordinator) other).positionInRoot();
        // Adds the root-position difference to the packed float position, x from the high halves
        // and y from the low, then repacks both as raw float bits.
        float x = Float.intBitsToFloat((int) (position >> 32)) + (float) ((theirs >> 32) - (mine >> 32));
        float y = Float.intBitsToFloat((int) position) + (float) ((int) theirs - (int) mine);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public final long getSize() {
        // Packs the integer width and height the same way measure does, not as float bits.
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** Coordinates take part (selection handles, positions) while their layout node is attached. */
    @Override
    public boolean isActive() {
        return layoutNode.isAttached();
    }
}
