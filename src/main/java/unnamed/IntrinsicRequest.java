/*
 * Wraps a measurable so that measuring it reports an intrinsic size instead of laying the child
 * out. measure reads the bound on the other axis from the constraints and asks the wrapped child
 * for its min or max intrinsic size on the requested axis. The answer comes back as a FixedSize.
 * The four intrinsic methods forward to the wrapped child unchanged.
 */
package unnamed;

/**
 * A child seen by an intrinsic query (DefaultIntrinsicMeasurable): measuring it answers the
 * child's min or max intrinsic size on the asked axis, and the other axis takes the bounded
 * maximum (0 when unbounded). kind only records which helper made it (0 list policy, 1 layout
 * modifier, 2 measuring stage).
 */
public final class IntrinsicRequest implements IntrinsicMeasureScope {
    public final IntrinsicMeasureScope measurable;
    public final MinMax minMax;
    public final LayoutAxis axis;
    public final byte kind;

    public IntrinsicRequest(IntrinsicMeasureScope measurable, MinMax minMax, LayoutAxis axis, byte kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.axis = axis;
        this.kind = kind;
    }

    @Override
    public LayoutResult measure(long constraints) {
        int width;
        int height;
        if (axis == LayoutAxis.Width) {
            // For example, asking for the Max width under a max height of 40 gives
            // FixedSize(maxIntrinsicWidth(40), 40). An unbounded height is still passed to the
            // child as Integer.MAX_VALUE but is reported as 0.
            int maxHeight = LongUtil.maxHeight(constraints);
            width = minMax == MinMax.Max ? measurable.maxIntrinsicWidth(maxHeight) : measurable.minIntrinsicWidth(maxHeight);
            height = maxHeight == Integer.MAX_VALUE ? 0 : maxHeight;
        } else {
            int maxWidth = LongUtil.maxWidth(constraints);
            height = minMax == MinMax.Max ? measurable.maxIntrinsicHeight(maxWidth) : measurable.minIntrinsicHeight(maxWidth);
            width = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth;
        }
        return new FixedSize(width, height);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    /** The size an intrinsic query reports; placing it is not allowed to do anything. */
    static final class FixedSize extends LayoutResult {
        FixedSize(int width, int height) {
            // Width fills the high 32 bits and height the low 32 bits. Masking the height stops a
            // negative height from spilling into the width half. For example, 3 by 5 packs to
            // 0x0000000300000005.
            setMeasuredSize((long) width << 32 | (height & 0xFFFFFFFFL));
        }
    }
}
