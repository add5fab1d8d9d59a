/*
 * Places content in a 2D space by a horizontal and a vertical bias. Sizes and the result are
 * packed longs, with width or x in the high 32 bits and height or y in the low 32.
 */
package unnamed;

/** An alignment by bias, -1 start/top to 1 end/bottom on each axis (BiasAlignment). */
public final class BiasAlign2D implements Align2D {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlign2D(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, boolean rtl) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        // Right-to-left mirrors the horizontal bias, so a start bias of -1 lands on the right
        // edge.
        float bias = rtl ? -horizontalBias : horizontalBias;
        long x = Math.round(centerX * (1 + bias));
        long y = Math.round(centerY * (1 + verticalBias));
        // Masking y stops a negative y from filling the x half with sign bits. With space 100×50,
        // size 20×10 and biases (-1, 1), the result is x 0, y 40; with rtl, x becomes 80.
        return x << 32 | y & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlign2D a && a.horizontalBias == horizontalBias && a.verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
