/*
 * Carries a float twice: the public value field for lambdas to change, and the inherited float
 * state. Both start at the constructor's value, or zero without one.
 */
package unnamed;

/**
 * A float a lambda can change (a captured var, value). As the files screen's upload progress it is
 * that screen's float state (SwitchAction tag 2 takes it as FloatState; FileUploadTask writes it).
 */
public final class FloatBox extends FloatState {
    /**
     * A plain field. Writing it does not change the inherited state's stored value.
     */
    public float value;

    public FloatBox() {
        super(0.0f);
    }

    public FloatBox(float value) {
        super(value);
        this.value = value;
    }
}
