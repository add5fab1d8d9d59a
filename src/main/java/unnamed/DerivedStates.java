/*
 * A factory only: each call builds a fresh DerivedState, which computes nothing until its first
 * read.
 */
package unnamed;

/** derivedStateOf. */
public final class DerivedStates {
    private DerivedStates() {
    }

    /** A state holding what calculation (a function of no arguments) returns. */
    public static DerivedState derivedStateOf(Object calculation) {
        return new DerivedState(calculation);
    }
}
