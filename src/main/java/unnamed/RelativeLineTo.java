/*
 * A value object for a relative line-to path command that passes 3 to PathCommandBase, with c
 * holding dx and d holding dy.
 */
package unnamed;

/**
 * Relative line segment by dx and dy.
 */
public final class RelativeLineTo extends PathCommandBase {
    public final float c;
    public final float d;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.c = dx;
        this.d = dy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) obj;
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, matching
        // hashCode's use of the bit patterns.
        return Float.compare(this.c, relativeLineTo.c) == 0 && Float.compare(this.d, relativeLineTo.d) == 0;
    }

    public final int hashCode() {
        // The hash is 31 times dx's bits plus dy's bits, so values that equals accepts always hash
        // alike.
        return Float.floatToIntBits(this.d) + (Float.floatToIntBits(this.c) * 31);
    }

    public final String toString() {
        return o74.x(new StringBuilder("RelativeLineTo(dx=").append(this.c).append(", dy="), this.d, ')');
    }
}
