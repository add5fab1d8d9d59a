/*
 * Turns a HorizontalBias into a cross-axis alignment. align calls the bias's own align with 0, the
 * given size and the layout direction, so the result depends only on the bias and these inputs.
 * Two instances are equal when their biases are equal, and the hash uses only the bias value's
 * float bits.
 */
package unnamed;

final public class HorizontalCrossAxis extends Keys {
    public final HorizontalBias alignment;

    public HorizontalCrossAxis(HorizontalBias alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int align(int size, LayoutDir direction) {
        return this.alignment.align(0, size, direction);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; any other object must be a HorizontalCrossAxis whose
        // alignment is equal under Equality.areEqual.
        boolean result = false;
        if (this != other) {
            if (!(other instanceof HorizontalCrossAxis)) {
                result = false;
                return result;
            }

            HorizontalCrossAxis axis = (HorizontalCrossAxis) other;
            if (!Equality.areEqual(this.alignment, axis.alignment)) {
                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashing the raw float bits means biases of 0.0f and -0.0f give different hashes, 0
        // versus 0x80000000.
        return Float.floatToIntBits(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}
