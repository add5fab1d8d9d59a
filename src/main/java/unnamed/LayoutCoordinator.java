/*
 * An abstract base for coordinators that measure, place and hit-test a layout node; intrinsics,
 * measuring, placement and alignment queries are left to subclasses. Measuring first records
 * constraints through measureSelf. A result passed to setMeasureResult is then kept, and its size
 * is clamped to those constraints, so measureSelf must run first. Placement stores the position,
 * z-index and layer block. The hit-test helpers read the stored width and height, and density and
 * font scale are both 1.
 */
package unnamed;

import java.util.Map;

/**
 * A coordinator that measures, places and hit-tests (Compose's NodeCoordinator) over the stand-in
 * NodeCoordinator: measuring keeps the size the measure policy gives, placing keeps the position,
 * and a pointer is inside when it lies within the kept size.
 */
public abstract class LayoutCoordinator extends NodeCoordinator implements PlaceableItem, IntrinsicDensity {
    /** The smallest touch target in dp; a pointer this close to a smaller node still hits it. */
    static final float MIN_TOUCH_TARGET_DP = 48.0F;

    public boolean isPlacing;
    public boolean isQueryingAlignment;
    /**
     * Holds the constraints from the last measureSelf. setMeasuredSize clamps against them, so
     * they must be set before a result is taken.
     */
    public long measurementConstraints;
    /** What the last measure gave, or null before it is measured. */
    public MeasureResult measureResult;

    /**
     * Precondition: layoutNode must be a LayoutNode2, because the super call casts it.
     */
    protected LayoutCoordinator(LayoutTreeNode layoutNode) {
        super((LayoutNode2) layoutNode);
    }

    public abstract void onInitialize();

    public abstract AbstractLayoutDelegate getDelegate();

    /** The modifier node this coordinator stands for (the tail for a layout node's own coordinator). */
    public abstract ChainNode getLayoutNodeModifier();

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract void performHitTest(HitTestSource source, long pointer, HitTestSink result, int depth, boolean isInLayer);

    public abstract void placeAt(long position, float zIndex, CallbackConsumer layerBlock);

    public abstract PlaceableItem measure(long constraints);

    public abstract int get(AlignmentKey alignmentLine);

    /**
     * With density fixed at 1, a conversion that multiplies by density leaves dp values unscaled,
     * so the 48 dp touch target stays 48.
     */
    @Override
    public float getDensity() {
        return 1.0F;
    }

    @Override
    public float getFontScale() {
        return 1.0F;
    }

    /** The result of measuring: the size and the block that places the children (MeasureScope.layout). */
    public MeasureResult layout(int width, int height, Map alignmentLines, CallbackConsumer placementBlock) {
        return new Layout(width, height, alignmentLines, placementBlock);
    }

    /** A measured size with its alignment lines and placement block. */
    public record Layout(int width, int height, Map alignmentLines, CallbackConsumer placements) implements MeasureResult {
        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Map getAlignmentLines() {
            return alignmentLines;
        }

        @Override
        public CallbackConsumer getPlacements() {
            return placements;
        }

        /**
         * Passes the record itself as the block's argument, so the block receives this result
         * rather than a separate placement scope.
         */
        @Override
        public void placeChildren() {
            placements.invoke(this);
        }
    }

    /** Whether the pointer (an Offset: x's float bits high, y's low) lies within the measured size. */
    public final boolean isInside(long pointer) {
        // The unsigned shift brings the high 32 bits down, and the int cast keeps them as x's
        // float bits.
        float x = Float.intBitsToFloat((int) (pointer >>> 32));
        // Casting to int keeps only the low 32 bits, which hold y.
        float y = Float.intBitsToFloat((int) pointer);
        return x >= 0.0F && y >= 0.0F && x < width && y < height;
    }

    /** The minimum touch target size, packed as a Size (width's float bits high, height's low). */
    public final long lastSize() {
        float px = toPx(MIN_TOUCH_TARGET_DP);
        return (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(px) & 0xffffffffL;
    }

    /**
     * How far the pointer is from the node's bounds when it lies within the touch target grown
     * around a smaller node; infinity when it lies outside.
     */
    public final float distanceToEdge(long pointer, long minimumTouchTargetSize) {
        float targetWidth = Float.intBitsToFloat((int) (minimumTouchTargetSize >>> 32));
        float targetHeight = Float.intBitsToFloat((int) minimumTouchTargetSize);
        // Example: a 20 by 20 node with a 48 by 48 target gets padX = padY = 14. A pointer at
        // (-10, 5) gives dx = 10 and dy = 0, within the pad, so the result is 10. At (-15, 5), dx
        // exceeds 14 and the result is infinity.
        float padX = Math.max(0.0F, targetWidth - width) / 2.0F;
        float padY = Math.max(0.0F, targetHeight - height) / 2.0F;
        // A node at least as large as the target on both axes has no grown area around it.
        if (padX <= 0.0F && padY <= 0.0F) {
            return Float.POSITIVE_INFINITY;
        }
        float x = Float.intBitsToFloat((int) (pointer >>> 32));
        float y = Float.intBitsToFloat((int) pointer);
        // dx is how far x lies beyond the nearer side, and 0 when x is within 0..width; dy is
        // found the same way.
        float dx = x < 0.0F ? -x : Math.max(0.0F, x - width);
        float dy = y < 0.0F ? -y : Math.max(0.0F, y - height);
        if (dx > padX || dy > padY) {
            return Float.POSITIVE_INFINITY;
        }
        // Returns the larger of the two axis distances, so a pointer inside the bounds gives 0.
        return Math.max(dx, dy);
    }

    /**
     * Only records the placement; nothing here draws or moves children.
     */
    public final void placeSelf(long position, float zIndex, CallbackConsumer layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }

    /**
     * Stores the constraints only; the size comes later from setMeasuredSize or setMeasureResult.
     */
    public final void measureSelf(long constraints) {
        measurementConstraints = constraints;
    }

    /** Takes the size a measure policy gave, clamped to the constraints it was measured with. */
    public final void setMeasuredSize(MeasureResult result) {
        // The width clamped by RangeUtil goes into the high 32 bits, and the clamped height,
        // masked, into the low bits. For example, 500 against a maximum of 300 would be kept as
        // 300.
        long w = RangeUtil.constrainWidth(result.getWidth(), measurementConstraints);
        setMeasuredSize(w << 32 | RangeUtil.constrainHeight(result.getHeight(), measurementConstraints) & 0xFFFFFFFFL);
    }

    public final MeasureResult getMeasureResult() {
        // Reading before any setMeasureResult throws instead of returning null, so callers must
        // measure first.
        if (measureResult == null) {
            throw new IllegalStateException("Asking for measurement result of unmeasured layout modifier");
        }
        return measureResult;
    }

    /** Keeps the result and takes its size. */
    public final void setMeasureResult(MeasureResult result) {
        // The result is kept before its size is taken. setMeasuredSize reads
        // measurementConstraints, so measureSelf must already have run with the current
        // constraints.
        measureResult = result;
        setMeasuredSize(result);
    }

    /** Tells the lookahead delegate, if any, the size just measured. */
    public final void updateDelegate() {
        // A null delegate is skipped. Otherwise the delegate gets the stored width and height, not
        // the result's unclamped size.
        AbstractLayoutDelegate delegate = getDelegate();
        if (delegate != null) {
            delegate.width = width;
            delegate.height = height;
        }
    }

    /** The first modifier node of this coordinator, going outward from its own, whose kind set has kind. */
    public final ChainNode findTail(int kind) {
        // Walks the parent links starting from the coordinator's own modifier. kind is a bit mask,
        // so any shared bit matches; null means no node up the chain has it.
        for (ChainNode node = getLayoutNodeModifier(); node != null; node = node.parent) {
            if ((node.kindSet & kind) != 0) {
                return node;
            }
        }
        return null;
    }
}
