/*
 * A snapshot state holding a boxed float under the structural policy. getFloatValue and current
 * unbox what getValue returns, and setFloatValue boxes the float on write.
 */
package unnamed;

/** A float-valued snapshot state (mutableFloatStateOf); getValue returns the boxed float. */
public class FloatState extends SnapshotState implements FloatStateHolder, MutableFloatState {
    public FloatState(float value) {
        super(value, StatePolicy.STRUCTURAL);
    }

    public float getFloatValue() {
        // Throws ClassCastException if something other than a Float was stored through setValue.
        return ((Float) getValue()).floatValue();
    }

    /** getFloatValue under the name the text field's scroll placement reads. */
    public float current() {
        return getFloatValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
