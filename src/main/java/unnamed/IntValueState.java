/*
 * Joins several interfaces into one int state type. intValue forwards to getIntValue, so it is
 * tracked like any other state read.
 */
package unnamed;

/** An int snapshot state (MutableIntState); see IntStateHolder. */
public interface IntValueState extends IntStateCell, PathState, FragmentHost, ScriptHolder, ReadableIntState {
    /** Kotlin's intValue property. */
    default int intValue() {
        return getIntValue();
    }
}
