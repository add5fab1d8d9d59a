/*
 * One object serves two callback shapes: target holds the owning object and kind chooses the body.
 * Kind 1's selection handler maps and checks the offsets, then reports acceptance as a Boolean.
 * Accepted selections go out through the session's onValueChange.
 */
package unnamed;

/**
 * Merged lambda bodies chosen by kind: kind 1 is a text field's set-selection action (see
 * ReaderSettings: start, end, relative to the original text), kind 2 the three-field dialog's submit
 * label (ComposeContentBuilder kind 2). No caller builds the label yet, so what it draws can't be
 * told; it fails if reached.
 */
public final class DispatchLambda implements Callback2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object target;
    public final byte kind;

    public DispatchLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("DispatchLambda kind " + kind + " has no known body");
    }

    /** Kind 1: selects start..end of the field's text; false when out of range or unchanged. */
    @Override
    public Object invoke(Object start, Object end, Object relativeToOriginal) {
        ReaderSettings node = (ReaderSettings) target;
        int from = (Integer) start;
        int to = (Integer) end;
        // Offsets given in the shown, transformed text are mapped back into the original text,
        // which both the bounds check and the new selection use.
        if (!(Boolean) relativeToOriginal) {
            from = node.offsetTranslator.transformedToOriginal(from);
            to = node.offsetTranslator.transformedToOriginal(to);
        }
        PageState value = node.metadata;
        // An unchanged request returns false before the bounds check, so it never hides the
        // toolbar.
        if (!node.expanded || value.selection == PackedTextRange.pack(from, to)) {
            return Boolean.FALSE;
        }
        // min and max let a reversed range through: on "hello", (3, 1) passes, while (2, 7) fails
        // because 7 > 5 and hides the toolbar.
        if (Math.min(from, to) < 0 || Math.max(from, to) > value.text.text.length()) {
            node.selectionController.hideToolbar();
            return Boolean.FALSE;
        }
        // The text is kept as is; only the selection changes, and the third field is set to null.
        node.session.onValueChange.accept(new PageState(value.text, PackedTextRange.pack(from, to), null));
        return Boolean.TRUE;
    }
}
