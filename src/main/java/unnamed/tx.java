/*
 * Holds a border's width and brush as an immutable value; equals compares the width with == and
 * the brush with Objects.equals, and hashCode hashes the same two fields.
 */
package unnamed;

/** A border (BorderStroke): width a in dp drawn with brush b. */
public final class tx {
    public final float a;
    public final SolidColor b;

    public tx(float width, SolidColor brush) {
        this.a = width;
        this.b = brush;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tx o && o.a == a && java.util.Objects.equals(o.b, b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
