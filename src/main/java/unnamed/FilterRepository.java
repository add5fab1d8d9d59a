package unnamed;

/**
 * An animatable value (Compose's Animatable): the current value is snapshot state, so readers
 * recompose when it moves; typeConverter maps it to an animation vector, and changes smaller than
 * visibilityThreshold are not visible. The defaults mask only says the label was left out.
 */
public final class FilterRepository {
    public final FloatConverter typeConverter;
    public final Object visibilityThreshold;
    private final MutableState valueState;

    public FilterRepository(Object initialValue, FloatConverter typeConverter, Object visibilityThreshold, int defaults) {
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.valueState = (MutableState) Bits.mutableStateOf(initialValue);
    }

    public Object getValue() {
        return valueState.getValue();
    }

    /**
     * Moves to target with spec (animateTo). There is no frame clock under the stand-in renderer,
     * so the value lands on its target at once; completes without suspending and returns Unit.
     */
    public Object animateTo(Object target, Object spec, Object continuation) {
        valueState.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
