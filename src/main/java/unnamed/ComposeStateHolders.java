/*
 * Forwards derivedStateOf to DerivedStates under a shorter name.
 */
package unnamed;

/** derivedStateOf under the name ErrorHandler's screens use (see DerivedStates). */
public final class ComposeStateHolders {
    private ComposeStateHolders() {
    }

    public static DerivedState derived(Object calculation) {
        return DerivedStates.derivedStateOf(calculation);
    }
}
