/*
 * Value type for a uniform rounded shape: equals and hashCode go by radius alone, and toString
 * shows it in dp, e.g. 8.0 prints as RoundedCornerShape(8.0.dp).
 */
package unnamed;

/** A rounded-corner shape (RoundedCornerShape) with the same corner size in dp on every corner. */
public final class CornerShape implements Shape {
    public final float radius;

    public CornerShape(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerShape s && s.radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + ".dp)";
    }
}
