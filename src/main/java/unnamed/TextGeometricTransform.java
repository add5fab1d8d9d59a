/*
 * Immutable pair of a horizontal scale factor and a horizontal skew for text, with value equality,
 * a hash code and a readable string; IDENTITY holds scale 1 and skew 0.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(final float scaleX, final float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextGeometricTransform)) {
            return false;
        } else if (this.scaleX != ((TextGeometricTransform) other).scaleX) {
            return false;
        } else if (this.skewX != ((TextGeometricTransform) other).skewX) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields' bit patterns as scaleX times 31 plus skewX, with int overflow
        // wrapping; because the bits of 0.0f are zero, IDENTITY hashes to floatToIntBits(1.0f)
        // times 31.
        int value = Float.floatToIntBits(this.scaleX) * 31 + Float.floatToIntBits(this.skewX);
        return value;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX)
            .append(", skewX=");
        // ClientIdProvider.appendFloatAndClose appends the skew value and the closing parenthesis,
        // then returns the finished string.
        final String toString = ClientIdProvider.appendFloatAndClose(sb, this.skewX, ')');
        return toString;
    }
}
