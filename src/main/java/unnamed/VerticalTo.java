/*
 * Path segment holding a single y coordinate, with equality, hashing and toString all based on
 * that coordinate.
 */
package unnamed;

public final class VerticalTo extends PathSegment {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to NaN and 0.0f as distinct from -0.0f, matching
            // floatToIntBits in hashCode.
            return (obj instanceof VerticalTo) && Float.compare(this.y, ((VerticalTo) obj).y) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        return ClientIdProvider.appendClosing(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
