/*
 * Describes a linear gradient by its colour list and its packed start and end points, and compares
 * gradients by value.
 */
package unnamed;

import java.util.List;

/**
 * Stand-in for Compose's LinearGradient brush (drawing is the renderer's): the colours in order,
 * spread from start to end, both packed offsets (x in the high 32 bits, y in the low, as float
 * bits; an infinite coordinate reaches the far edge of the drawn area).
 */
public final class GradientBrush {
    public final List colors;
    public final long start;
    public final long end;

    public GradientBrush(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        // Lists compare element by element in order, so the same colours reversed give a different
        // brush.
        return other instanceof GradientBrush g && g.colors.equals(colors) && g.start == start && g.end == end;
    }

    @Override
    public int hashCode() {
        // The hash mixes all three fields, which keeps it consistent with equals.
        return (colors.hashCode() * 31 + Long.hashCode(start)) * 31 + Long.hashCode(end);
    }
}
