/*
 * Keeps editable text plus selection and composing bounds as public mutable ints, which edit
 * commands adjust directly. The constructor copies the text into a StringBuilder and unpacks the
 * selection long into start and end through NodeFlags.
 */
package unnamed;

/**
 * The text being edited with its selection and optional composing region (Compose's EditingBuffer);
 * edit commands change it in place.
 */
public final class BufferHolder {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public BufferHolder(String text, long selection) {
        this.text = new StringBuilder(text);
        this.selectionStart = NodeFlags.startOf(selection);
        this.selectionEnd = NodeFlags.endOf(selection);
    }

    /** The composing region, or null when there is none. */
    public NodeFlags getComposition() {
        // Only the start is checked, so compositionEnd must be set together with compositionStart;
        // each call packs a new NodeFlags.
        if (compositionStart < 0) {
            return null;
        }
        return new NodeFlags(SelectionUtils.packRange(compositionStart, compositionEnd));
    }
}
