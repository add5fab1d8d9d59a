/*
 * Holds a text field's keyboard settings as three immutable values fixed at construction.
 * imeAction and keyboardType are plain ints passed through unchanged.
 */
package unnamed;

/** A text field's keyboard options: single line, IME action, keyboard type. */
public class InputOptions {
    public final boolean singleLine;
    public final int imeAction;
    public final int keyboardType;

    public InputOptions(boolean singleLine, int imeAction, int keyboardType) {
        this.singleLine = singleLine;
        this.imeAction = imeAction;
        this.keyboardType = keyboardType;
    }
}
