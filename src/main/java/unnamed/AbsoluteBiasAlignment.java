/*
 * Places content inside a container by a horizontal bias. Sizes are packed with the width in the
 * high 32 bits and the height in the low 32 bits. The result packs the x offset high and a y
 * offset of 0 low, so the content always sits at the top.
 */
package unnamed;

public final class AbsoluteBiasAlignment implements PositionAligner {
    public final float horizontalBias;

    public AbsoluteBiasAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    /**
     * The layout direction is ignored, so a negative bias means left in both LTR and RTL.
     */
    @Override
    public final long align(long size, long space, LayoutDir layoutDirection) {
        // This is the free width. For example, a space width of 300 and a size width of 100 give
        // 200. Bias 0 then yields round(1 * 100) = 100, bias -1 gives 0 and bias 1 gives 200.
        int spaceW = (int) ((space >> 32) - (size >> 32));
        int spaceH = (int) ((space & 0xffffffff) - (size & 0xffffffff));
        // the vertical bias is fixed at -1, so the vertical offset is always 0
        return ((long) Math.round((1f + horizontalBias) * ((float) spaceW / 2f)) << 32) |
                (Math.round(0f * ((float) spaceH / 2f)) & 0xffffffffL);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ||
                other instanceof AbsoluteBiasAlignment &&
                        Float.compare(horizontalBias, ((AbsoluteBiasAlignment) other).horizontalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(horizontalBias) * 31 + Float.floatToIntBits(-1f);
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + horizontalBias + ", verticalBias=-1.0)";
    }
}
