/*
 * Declares reading and writing a float state's value as a primitive float.
 */
package unnamed;

/** A float-valued state read and written without boxing (Compose's MutableFloatState). */
public interface FloatStateHolder {
    float getFloatValue();

    void setFloatValue(float value);
}
