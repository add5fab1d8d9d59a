/*
 * Wraps a MutableState and exposes only its read side, so holders of this object have no way to
 * set it.
 */
package unnamed;

/** A boolean state shared across screens; reads go to the backing snapshot state. */
public final class BoolState {
    private final MutableState state;

    public BoolState(MutableState state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
