/*
 * Wraps one IntValueState, so the flag bits can be passed around and written through that single
 * state object.
 */
package unnamed;

/** An int state of flag bits (which layers to combine). */
public final class FlagsHolder {
    public final IntValueState state;

    public FlagsHolder(IntValueState state) {
        this.state = state;
    }
}
