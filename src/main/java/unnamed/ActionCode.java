/*
 * An ImeActionValue subtype that only passes its int value up.
 */
package unnamed;

/** ImeActionValue under the name the text field's semantics node gives it. */
public final class ActionCode extends ImeActionValue {
    public ActionCode(int value) {
        super(value);
    }
}
