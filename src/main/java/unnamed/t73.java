package unnamed;

/** A float state under its short name; update stores a boxed float. */
public interface t73 extends MutableFloatState {
    default void update(Float value) {
        setFloatValue(value.floatValue());
    }
}
