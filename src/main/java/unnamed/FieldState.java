/*
 * Extends LayoutStateHolder with input wiring. inputSession and both callbacks are plain public
 * fields that callers assign, while processor is built once, bound to this state.
 */
package unnamed;

/**
 * The state of a legacy text field: the open input session (null when the field has no IME
 * connection) and the callback that receives each new value.
 */
public final class FieldState extends LayoutStateHolder {
    public InputSession inputSession;
    public ValueCallback onValueChange;
    /** Applies edit commands to the value the session last saw (fieldValue). */
    public final EditProcessor processor = new EditProcessor(this);
    /** Runs the keyboard action for an IME action code (KeyboardActionRunner); null while there is none. */
    public CallbackConsumer onImeAction;

    /** The last layout, or null before the first. */
    public LayoutProxy layoutResult() {
        // Delegates to LayoutStateHolder.layoutSession and returns its result as is.
        return layoutSession();
    }
}
