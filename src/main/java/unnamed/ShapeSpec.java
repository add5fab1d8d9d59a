/*
 * Value-like shape: equality and hash use only percent, so two instances with 25 are
 * interchangeable as map keys.
 */
package unnamed;

/** A shape whose corners are a percentage of the smaller side (RoundedCornerShape(percent)); 50 is a circle. */
public final class ShapeSpec implements Shape {
    public final int percent;

    public ShapeSpec(int percent) {
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeSpec s && s.percent == percent;
    }

    @Override
    public int hashCode() {
        return percent;
    }

    @Override
    public String toString() {
        // For example, 50 prints CircleShape and 25 prints RoundedCornerShape(25%).
        return percent == 50 ? "CircleShape" : "RoundedCornerShape(" + percent + "%)";
    }
}
