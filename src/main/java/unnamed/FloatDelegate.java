/*
 * Backs a Kotlin delegated float property with a FloatState of its own. getValue and setValue
 * ignore the property and read or write that state, so every property access goes through snapshot
 * state.
 */
package unnamed;

import kotlin.reflect.KProperty;

/** A float property delegated to a float snapshot state (`var x by mutableFloatStateOf(...)`). */
public final class FloatDelegate {
    public final FloatState state;

    public FloatDelegate(float initial) {
        this.state = new FloatState(initial);
    }

    public float getValue(KProperty property) {
        return state.getFloatValue();
    }

    public void setValue(KProperty property, float value) {
        state.setFloatValue(value);
    }
}
