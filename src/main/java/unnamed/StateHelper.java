/*
 * Static-only; createStateFlow passes calculation unchanged to DerivedStates.derivedStateOf and
 * returns the state it gives.
 */
package unnamed;

/** derivedStateOf under the name the text spans call. */
public final class StateHelper {
    private StateHelper() {
    }

    public static StateFlow createStateFlow(Object calculation) {
        return DerivedStates.derivedStateOf(calculation);
    }
}
