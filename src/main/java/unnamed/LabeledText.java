/*
 * Immutable pair of a clipboard label and the text copied under it.
 */
package unnamed;

/** A text with the label it is copied to the clipboard under (ClipData.newPlainText(label, text)). */
public class LabeledText {
    public final String label;
    public final String text;

    public LabeledText(String label, String text) {
        this.label = label;
        this.text = text;
    }
}
