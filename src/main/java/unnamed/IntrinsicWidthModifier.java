/*
 * Lays out its child at a fixed width taken from the child's min or max intrinsic width, as
 * intrinsicSize selects, and leaves the height free. transform asks the child for that width at
 * the incoming max height, builds exact-width constraints, optionally constrains them by the
 * incoming ones, then measures and places the child. The width queries report the same min-or-max
 * choice, so parents measuring this node see the width transform will impose, while height queries
 * pass straight through to the child.
 */
package unnamed;

public final class IntrinsicWidthModifier extends LayoutModifierNode implements StreamTransformer {
    public boolean enforceMaxBounds;
    public IntrinsicSize intrinsicSize;

    @Override
    public final int readFirst(IntrinsicDensity intrinsicDensity, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        // Any value of intrinsicSize other than Min selects the max intrinsic width, here and in
        // transform.
        return this.intrinsicSize == IntrinsicSize.Min ? intrinsicMeasureScope.minIntrinsicWidth(i) : intrinsicMeasureScope.maxIntrinsicWidth(i);
    }

    @Override
    public final int readFourth(IntrinsicDensity intrinsicDensity, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        // Height is not changed by this node, so readFourth forwards the max intrinsic height and
        // readSecond the min one.
        return intrinsicMeasureScope.maxIntrinsicHeight(i);
    }

    @Override
    public final MeasureResult transform(ItemSource itemSource, IntrinsicMeasureScope intrinsicMeasureScope, long j) {
        int width;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            // The width is asked for at the incoming maximum height, so the child answers for the
            // height it may actually get.
            width = intrinsicMeasureScope.minIntrinsicWidth(LongUtil.maxHeight(j));
        } else {
            width = intrinsicMeasureScope.maxIntrinsicWidth(LongUtil.maxHeight(j));
        }
        // A negative intrinsic width is clamped to 0 before the range is built.
        int i = width < 0 ? 0 : width;
        if (i < 0) {
            Checks.illegalArgument("width must be >= 0");
        }
        // Fixed width, unbounded height.
        long h = RangeUtil.of(i, i, 0, Integer.MAX_VALUE);
        // When enforceMaxBounds is false, the exact width is used even if it lies outside the
        // incoming constraints j.
        if (this.enforceMaxBounds) {
            h = RangeUtil.constrain(j, h);
        }
        LayoutResult d = intrinsicMeasureScope.measure(h);
        // The child's measured size becomes this node's size, with no alignment lines.
        return itemSource.layout(d.width, d.height, LineAlignments.empty, new LayoutPlaceable(d, (byte) 3));
    }

    @Override
    public final int readThird(IntrinsicDensity intrinsicDensity, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return this.intrinsicSize == IntrinsicSize.Min ? intrinsicMeasureScope.minIntrinsicWidth(i) : intrinsicMeasureScope.maxIntrinsicWidth(i);
    }

    @Override
    public final int readSecond(IntrinsicDensity intrinsicDensity, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return intrinsicMeasureScope.minIntrinsicHeight(i);
    }
}
