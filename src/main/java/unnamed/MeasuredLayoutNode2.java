/*
 * Measuring and every intrinsic-size query go through the StreamTransformer modifier, which
 * receives both this coordinator and the wrapped inner one. Placing positions this coordinator and
 * then, unless placing is shallow, places the children of the measure result. Drawing draws the
 * wrapped coordinator first and may then add a bounds outline on top. A lookahead delegate exists
 * only when the node has a lookahead root, or when one is requested later; when present, it
 * answers alignment-line queries from its cache.
 */
package unnamed;

/** Coordinator that measures, places and draws through a StreamTransformer. */
public final class MeasuredLayoutNode2 extends PointerInput {
    /**
     * One paint shared by all instances for the bounds outline, configured once when the class
     * loads.
     */
    public static final GraphicsPaint BOUNDS_PAINT;
    public StreamTransformer layoutModifier;
    public ModifierLookaheadDelegate lookaheadDelegate;

    static {
        final GraphicsPaint paint = ColorSpace.createPaint();
        paint.setColor(ColorUtils.BLUE);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        BOUNDS_PAINT = paint;
    }

    public MeasuredLayoutNode2(final LayoutNode2 layoutNode, final StreamTransformer value) {
        super(layoutNode);
        this.layoutModifier = value;
        ModifierLookaheadDelegate delegate;
        // Built here only inside a lookahead tree; otherwise ensureLookaheadDelegate creates it
        // when it is first needed.
        if (layoutNode.lookaheadRoot != null) {
            delegate = new ModifierLookaheadDelegate(this);
        } else {
            delegate = null;
        }
        this.lookaheadDelegate = delegate;
        // modifier nodes carrying the 0x200 kind flag are rejected
        if ((((ModifierNode) value).node.aggregateChildKindSet & 0x200) != 0) {
            Logger3.failUnsupported();
            throw null;
        }
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (lookaheadDelegate == null) {
            lookaheadDelegate = new ModifierLookaheadDelegate(this);
        }
    }

    @Override
    public final LookaheadDelegate getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    @Override
    public final ModifierNode getTail() {
        // Follows the current modifier, so the tail changes whenever setMeasurePolicy swaps the
        // modifier.
        return ((ModifierNode) layoutModifier).node;
    }

    @Override
    public final int minIntrinsicWidth(final int n) {
        final StreamTransformer modifier = this.layoutModifier;
        final PointerInput wrapped = this.wrapped;
        return modifier.minIntrinsicWidth(this, wrapped, n);
    }

    @Override
    public final int maxIntrinsicWidth(final int n) {
        final StreamTransformer modifier = this.layoutModifier;
        final PointerInput wrapped = this.wrapped;
        return modifier.maxIntrinsicWidth(this, wrapped, n);
    }

    @Override
    public final int minIntrinsicHeight(final int n) {
        final StreamTransformer modifier = this.layoutModifier;
        final PointerInput wrapped = this.wrapped;
        return modifier.minIntrinsicHeight(this, wrapped, n);
    }

    @Override
    public final void draw(final DrawCanvas canvas, final Layer layer) {
        final PointerInput wrapped = this.wrapped;
        wrapped.drawWithLayer(canvas, layer);
        // The outline is drawn only when the owner shows layout bounds, and only if this
        // coordinator's size differs from the wrapped one's or the wrapped one is offset from the
        // origin; a modifier that changes neither adds no extra box.
        if (((ComposeHostView) Owners.requireOwner(layoutNode)).getShowLayoutBounds()) {
            final PointerInput wrapped2 = this.wrapped;
            if (wrapped2 != null) {
                if (!NumberUtils.sizeEquals(this.measuredSize, wrapped2.measuredSize) || !OffsetUtils.offsetEquals(wrapped2.position, 0L)) {
                    final long size = this.measuredSize;
                    // Width is in the upper 32 bits of the packed size and height in the lower;
                    // the 0.5 inset keeps the one-pixel stroke on the pixel grid, e.g. a 100x40
                    // size draws from (0.5, 0.5) to (99.5, 39.5).
                    canvas.drawRect(0.5f, 0.5f, (float)(int)(size >> 32) - 0.5f, (float)(int)(size & 0xFFFFFFFFL) - 0.5f, BOUNDS_PAINT);
                }
            }
        }
    }

    @Override
    public final void placeAt(final long position, final float zIndex, final CallbackConsumer callbackConsumer) {
        placeSelf(position, zIndex, callbackConsumer);
        // Shallow placing only positions this coordinator; onPlaced and child placement are
        // skipped.
        if (!isShallowPlacing) {
            this.onPlaced();
            this.getMeasureResult().placeChildren();
        }
    }

    @Override
    public final LayoutResult measure(final long constraints) {
        // Constraints are recorded before the modifier measures, and the result is stored before
        // onMeasured is called.
        this.updateConstraints(constraints);
        final StreamTransformer modifier = this.layoutModifier;
        final PointerInput wrapped = this.wrapped;
        this.setMeasureResult(modifier.transform(this, wrapped, constraints));
        this.onMeasured();
        // The coordinator itself is returned as the layout result, not the modifier's result
        // object.
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(final int n) {
        final StreamTransformer modifier = this.layoutModifier;
        final PointerInput wrapped = this.wrapped;
        return modifier.maxIntrinsicHeight(this, wrapped, n);
    }

    @Override
    public final int getAlignmentLine(final AlignmentLine line) {
        final LookaheadDelegate delegate = this.lookaheadDelegate;
        if (delegate != null) {
            final AlignmentLineMap lines = delegate.cachedAlignmentLines;
            final int index = lines.indexOf(line);
            if (index >= 0) {
                return lines.values[index];
            }
            // A line missing from the cache gives Integer.MIN_VALUE and is not computed.
            return Integer.MIN_VALUE;
        }
        // With no lookahead delegate, the line is calculated afresh on each call.
        return ValueSpec.calculateAlignmentLine(this, line);
    }

    public final void setMeasurePolicy(final StreamTransformer modifier) {
        // Switching to a different modifier whose node has the 0x200 kind bit calls
        // failUnsupported and, if that returns, keeps the old modifier; passing an equal modifier
        // is always accepted.
        if (!modifier.equals(this.layoutModifier) && (((ModifierNode) modifier).node.aggregateChildKindSet & 0x200) != 0) {
            Logger3.failUnsupported();
            return;
        }
        this.layoutModifier = modifier;
    }
}
