/*
 * Value type for a percentage corner size; two instances are equal when their percent fields are
 * ==, and hashCode uses Float.hashCode of that same field.
 */
package unnamed;

/** A corner size as a percentage of the shape's smaller side (CornerSize(percent)). */
public final class CornerPercent {
    public final float percent;

    public CornerPercent(float percent) {
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerPercent c && c.percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(percent);
    }
}
