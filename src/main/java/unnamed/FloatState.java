package unnamed;

/** A float-valued snapshot state (mutableFloatStateOf); getValue returns the boxed float. */
public class FloatState extends SnapshotState implements FloatStateHolder, MutableFloatState {
    public FloatState(float value) {
        super(value, StatePolicy.STRUCTURAL);
    }

    public float getFloatValue() {
        return ((Float) getValue()).floatValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
