/*
 * Lists the two styles a Material text field can be drawn in.
 */
package unnamed;

/** Which Material text field is drawn: filled or outlined (TextFieldType). */
public enum TextFieldMode {
    Filled,
    Outlined
}
