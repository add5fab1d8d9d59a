/*
 * Wraps one ReadableState, fixed at construction, through which the provided value is read.
 */
package unnamed;

/** A modifier-local provider whose provided value is held in a state (LocalProviderNode kind 0 reads it). */
public final class ComponentHolder {
    public final ReadableState state;

    public ComponentHolder(ReadableState state) {
        this.state = state;
    }
}
