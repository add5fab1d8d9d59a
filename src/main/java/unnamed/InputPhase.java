/*
 * Three phases of a text field decoration, told apart by focus and by whether the field is empty.
 */
package unnamed;

/** A text field decoration's phase (TextFieldImpl's InputPhase): it decides where the label sits. */
public enum InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
