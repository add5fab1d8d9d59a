package unnamed;

/**
 * A float a lambda can change (a captured var); the files screen's upload progress, which
 * FileUploadTask writes as a MutableFloatState.
 */
public final class FloatBox implements androidx.compose.runtime.MutableFloatState {
    public float value;

    public FloatBox() {
    }

    public FloatBox(float value) {
        this.value = value;
    }

    @Override
    public float getFloatValue() {
        return value;
    }

    @Override
    public void setFloatValue(float value) {
        this.value = value;
    }
}
