/*
 * Merges Compose's MutableState with the app's many state interface names, so one object fits
 * wherever any of them is expected.
 */
package unnamed;

/** Snapshot state that can be written; a write recomposes what read it. */
public interface MutableState extends androidx.compose.runtime.MutableState<Object>, MutableStateAlias, MutableStateFlow, MutableValue, ObservableState, ReadableState, State, StateView,
        MutableStateBox, MutableStateRef, MutableValueState, ValueFlow, MutableValueHolder, StateValue, ObservedState, FlagState, ObservableValue,
        MutableStateValue {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
