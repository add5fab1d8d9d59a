/*
 * Holds the selection wiring for one text: a registry, an optional smart-selection provider, a
 * change callback that does nothing by default, a pending selection, the text field and a toolbar
 * flag. The static updateSelection builds a new range from offsets and reports it to a host.
 */
package unnamed;

/** Selection for one text: the selectable's registry and the text's selection changes. */
public final class SelectionController {
    public final SelectionRegistry registry;

    public SelectionController(SelectionRegistry registry) {
        this.registry = registry;
    }

    /**
     * Selects start..end of the laid-out text and tells the host: both ends keep the previous
     * selection's selectable and direction; a reversed range marks the handles as crossed.
     */
    public static void updateSelection(SelectionHost host, SelectionRange previous, TextLayout layout, int start, int end) {
        // Offsets are clamped to 0..text length: with 10 characters, start 12 and end 4 become 10
        // and 4, which is a crossed range.
        int length = layout.layoutInput.annotated.text.length();
        int from = Math.max(0, Math.min(start, length));
        int to = Math.max(0, Math.min(end, length));
        RangeBounds anchorStart = new RangeBounds(previous.start.direction, from, previous.start.selectableId);
        RangeBounds anchorEnd = new RangeBounds(previous.end.direction, to, previous.end.selectableId);
        // Direction and selectable id are copied unchanged, so a range never moves to another
        // selectable here.
        SelectionRange next = new SelectionRange(anchorStart, anchorEnd, from > to);
        // The host hears only real changes; repeating the previous selection sends nothing.
        if (!next.equals(previous)) {
            host.onSelectionChange(next);
        }
    }

    /** What computes a smart selection for a text (a DefaultTextSelector); null when there is none. */
    public Object textProvider;

    /** Told each new selection; the owner sets it (by default the change goes nowhere else). */
    public CallbackConsumer onSelectionChange = new CallbackConsumer() {
        @Override
        public Object invoke(Object selection) {
            return Unit.INSTANCE;
        }
    };

    /** A selection waiting to be applied, cleared once one is. */
    public Object pendingSelection;

    /** The text field this controller serves, when it serves one. */
    public TextInputState field;
    /** Whether the selection's floating toolbar is showing. */
    public boolean toolbarShown;

    public void showToolbar() {
        toolbarShown = true;
    }

    public void hideToolbar() {
        toolbarShown = false;
    }
}
