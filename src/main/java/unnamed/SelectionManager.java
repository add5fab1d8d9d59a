/*
 * Adapts the selection coordinator for a context menu: d() reports the selected text and its
 * range, and w stays null unless a caller sets it.
 */
package unnamed;

/**
 * A selection container's selection manager (SelectionManager), with what
 * its context menu reads: d() the selected text and its range, w the platform's extra selection
 * behaviours (text classification; none here, so null).
 */
public class SelectionManager extends SelectionCoordinator {
    public Object w;

    public SelectionManager(SelectionRegistry registry) {
        super(registry);
    }

    /** The selected text and its range in it (0 to its length), or null when nothing is selected. */
    public PairAlias d() {
        if (!hasSelection()) {
            return null;
        }
        String text = selectedText();
        // The range always covers the whole returned text, so "abc" gives start 0 and end 3.
        return new PairAlias(new AnnotatedText(text), new OffsetConstants(PackedTextRange.pack(0, text.length())));
    }
}
