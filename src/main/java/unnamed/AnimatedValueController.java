package unnamed;

/**
 * An animated value kept within bounds (Compose's Animatable): its state, and the bounds every
 * value is held to. A Comparable value is coerced into [lowerBound, upperBound] when they are set.
 */
public class AnimatedValueController {
    public final ValueTracker state;
    public Comparable lowerBound;
    public Comparable upperBound;

    public AnimatedValueController(Object initial) {
        this.state = new ValueTracker(initial);
    }

    @SuppressWarnings("unchecked")
    public Object coerceValue(Object value) {
        if (!(value instanceof Comparable)) {
            return value;
        }
        Comparable comparable = (Comparable) value;
        if (lowerBound != null && comparable.compareTo(lowerBound) < 0) {
            return lowerBound;
        }
        if (upperBound != null && comparable.compareTo(upperBound) > 0) {
            return upperBound;
        }
        return value;
    }
}
