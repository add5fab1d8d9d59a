/*
 * Holds several click and text callbacks, chosen by kind. The one-argument invoke handles the text
 * kinds, the no-argument invoke handles clicks, and getArity reports which overload applies.
 */
package unnamed;

/**
 * Actions on states, by kind: 14 and 28 store a text field's new text (a value callback); 1 is the
 * confirm button of the clear-history dialog: it clears the history of the system settings
 * store and closes the dialog (both of its states go false); 24, a click, empties a text field's
 * state.
 */
public final class ClickAction implements ValueCallback, Action, kotlin.jvm.internal.FunctionBase<Object> {
    public final MutableValue state;
    public final byte kind;
    public final SystemSettingsStore store;
    public final MutableValue otherState;

    public ClickAction(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
        // The two-state constructors leave store and otherState null, so kind 1 must be built with
        // the four-argument constructor, or its click throws NullPointerException.
        this.store = null;
        this.otherState = null;
    }

    /** For a caller that holds the state as a StateCell (every state object is a MutableValue). */
    public ClickAction(StateCell state, byte kind) {
        this((MutableValue) state, kind);
    }

    public ClickAction(SystemSettingsStore store, MutableValue state, MutableValue otherState, byte kind) {
        this.state = state;
        this.kind = kind;
        this.store = store;
        this.otherState = otherState;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 14:
                // The cast requires a String; any other value throws ClassCastException.
                state.setValue((String) value);
                break;
            case 28:
                // The MQTT log's search field: its new text.
                state.setValue(value);
                break;
            default:
                // Unlisted text kinds throw, so a new text kind needs a case here and in getArity.
                throw new IllegalStateException("ClickAction kind " + kind + " has no body yet");
        }
        return UnitValue.INSTANCE;
    }

    /** A text field's callbacks (14, 28) take the new text; the other kinds are clicks. */
    @Override
    public int getArity() {
        // For example, kind 14 reports 1 and kind 24 reports 0, which tells a caller which invoke
        // overload to use.
        return kind == 14 || kind == 28 ? 1 : 0;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                store.reset();
                state.setValue(Boolean.FALSE);
                otherState.setValue(Boolean.FALSE);
                break;
            case 24:
                // After a URL list is added: its address field is emptied.
                state.setValue("");
                break;
            default:
                throw new IllegalStateException("ClickAction kind " + kind + " has no click body yet");
        }
        return Unit.INSTANCE;
    }
}
