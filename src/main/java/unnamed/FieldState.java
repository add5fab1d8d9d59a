package unnamed;

/**
 * The state of a legacy text field: the open input session (null when the field has no IME
 * connection) and the callback that receives each new value.
 */
public final class FieldState extends TextInputState {
    public InputSession inputSession;
    public ValueCallback onValueChange;

    /** The last layout, or null before the first. */
    public LayoutProxy layoutResult() {
        return layoutSession();
    }
}
