/*
 * Combines several state interfaces and supplies currentValue as a default that simply returns
 * getValue.
 */
package unnamed;

/** Another name for MutableState. */
public interface MutableStateAlias extends ReadableStateAlias, StateCell, MutableStateBox, FetchStateHolder, ObservableValue, StateOwner {
    /** A state owns its value and hands it out (what a StateAction's owner gives). */
    @Override
    default Object currentValue() {
        return getValue();
    }
}
