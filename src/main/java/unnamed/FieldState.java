package unnamed;

/**
 * The state of a legacy text field: the open input session (null when the field has no IME
 * connection) and the callback that receives each new value.
 */
public final class FieldState {
    public InputSession inputSession;
    public ValueCallback onValueChange;
}
