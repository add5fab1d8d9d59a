/*
 * Extends AnimatedValue with public fields for its converter and threshold, plus a getValue that
 * reads the current value on each call.
 */
package unnamed;

/**
 * An animatable value (Compose's Animatable, see AnimatedValue): the current value is snapshot
 * state, so readers recompose when it moves; typeConverter maps it to an animation vector, and
 * changes smaller than visibilityThreshold are not visible. The defaults mask only says the label
 * was left out.
 */
public final class FilterRepository extends AnimatedValue {
    public final FloatConverter typeConverter;
    public final Object visibilityThreshold;

    public FilterRepository(Object initialValue, FloatConverter typeConverter, Object visibilityThreshold, int defaults) {
        super(initialValue, typeConverter);
        // The converter is passed to the superclass and also kept here, so callers can reach it
        // directly.
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
    }

    public Object getValue() {
        return currentValue();
    }
}
