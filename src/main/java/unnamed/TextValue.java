/*
 * An immutable pair of the text and its packed selection, both fixed at construction.
 */
package unnamed;

/** A text field's value as the highlight reads it: its selection (a packed TextSpan). */
public final class TextValue {
    public final String text;
    public final long selection;

    public TextValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
