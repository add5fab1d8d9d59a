/*
 * Immutable four-edge insets with value equality, converted to and from the platform's
 * android.graphics.Insets. Construction goes through of, which reuses one shared all-zero
 * instance. Callers should therefore compare with equals, not identity.
 */
package unnamed;

/**
 * Four integer edges of window insets (left, top, right, bottom). InsetsValue and InsetValues
 * are the other names files use; every instance is an InsetValues.
 */
public abstract class Insets {
    public static final InsetValues NONE = new InsetValues(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * All-zero input returns the shared NONE, and any nonzero edge makes a new instance. For
     * example, of(0, 24, 0, 0) allocates, while of(0, 0, 0, 0) returns NONE.
     */
    public static InsetValues of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetValues(left, top, right, bottom);
    }

    public static InsetValues of(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any Insets subclass with the same four edges counts as equal, whatever its runtime
        // class.
        if (!(other instanceof Insets)) {
            return false;
        }
        Insets that = (Insets) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with factor 31 over left, top, right, bottom, where int overflow just
        // wraps. NONE hashes to ((0*31+0)*31+0)*31+0 = 0.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
