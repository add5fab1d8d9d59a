/*
 * Float getter and setter that the snapshot float state implements, letting callers use the value
 * as a primitive float.
 */
package androidx.compose.runtime;

/**
 * Compose's MutableFloatState under the name the Kotlin files import; unnamed.MutableFloatState,
 * the float snapshot state's type, extends it.
 */
public interface MutableFloatState {
    float getFloatValue();

    void setFloatValue(float value);
}
