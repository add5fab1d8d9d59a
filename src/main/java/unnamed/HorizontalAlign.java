/*
 * Turns a bias into a pixel offset within the available space, mirroring it for right-to-left, and
 * compares instances by bias.
 */
package unnamed;

/** A horizontal alignment by bias (Alignment.Horizontal): -1 start, 0 centre, 1 end. */
public class HorizontalAlign implements ItemAlignment, AxisAlignment {
    public final float bias;

    public HorizontalAlign(float bias) {
        this.bias = bias;
    }

    /** The x offset of content of width size in space. */
    public int align(int size, int space, boolean rtl) {
        float center = (space - size) / 2f;
        // The offset is half the free space times (1 + bias): size 20 in space 100 with bias 1
        // gives 40 * 2 = 80, and rtl turns that into 40 * 0 = 0. Content wider than its space gets
        // a negative offset.
        return Math.round(center * (1 + (rtl ? -bias : bias)));
    }

    /** align for a layout direction: right-to-left mirrors the bias. */
    public int align(int size, int space, LayoutDir direction) {
        return align(size, space, direction == Direction.Rtl);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlign a && a.bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
