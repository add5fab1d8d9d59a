/*
 * Adds nothing to LabeledText; label and text are passed up unchanged.
 */
package unnamed;

/** An item of a list waiting to be handled, copied to the clipboard as its text under its label. */
public final class PendingItem extends LabeledText {
    public PendingItem(String label, String text) {
        super(label, text);
    }
}
