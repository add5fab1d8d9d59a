/*
 * Stores start, top, end and bottom as a, b, c and d, passes them in that order to a layout
 * helper, and compares and hashes by all four values.
 */
package unnamed;

/** Padding values (Compose's PaddingValues): start a, top b, end c, bottom d, in dp. */
public final class PaddingValuesAlias {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public PaddingValuesAlias(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    /** Modifier.padding(this). */
    public ModifierBase apply(ModifierBase modifier) {
        return androidx.compose.foundation.layout.a.m(modifier, a, b, c, d, 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingValuesAlias p && p.a == a && p.b == b && p.c == c && p.d == d;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, in the order a, b, c, d.
        return java.util.Objects.hash(a, b, c, d);
    }
}
