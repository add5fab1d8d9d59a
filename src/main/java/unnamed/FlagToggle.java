/*
 * Each click writes the negation of the state's current value back into the same state.
 */
package unnamed;

/** A click that flips a boolean state (a row's title toggling the switch beside it). */
public final class FlagToggle implements Action {
    public final MutableStateAlias state;

    public FlagToggle(MutableStateAlias state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The state must hold a non-null Boolean, or unboxing throws; two clicks restore the
        // original value.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
