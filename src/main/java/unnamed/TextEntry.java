/*
 * Passes the label and the text to LabeledText and adds nothing else.
 */
package unnamed;

/** A list entry whose text can be copied, with the clipboard label it goes under (see LabeledText). */
public class TextEntry extends LabeledText {
    public TextEntry(String label, String text) {
        super(label, text);
    }
}
