/*
 * update unboxes its argument into setFloatValue, so a null value throws NullPointerException.
 */
package unnamed;

/** A float state; update stores a boxed float. */
public interface FloatStateUpdater extends MutableFloatState {
    default void update(Float value) {
        setFloatValue(value.floatValue());
    }
}
