/*
 * Composes one semantics node per link annotation. It walks the styles in order, keeps
 * ClickableLinkAnnotation ranges, clamps each to the text and emits its slice inside a group keyed
 * by the link. It then registers a restart lambda so the call can recompose on its own.
 */
package unnamed;

/**
 * A text's link scope (TextLinkScope); a(changed, composer) is its
 * LinksComposables: one node for each link annotation of the text, publishing the link's part of
 * the text. Texts here carry their links only as ClickableLinkAnnotation ranges in styles (see
 * AnnotatedText), so a text without them composes nothing.
 */
public class TextLinkScope extends TextSelectionState {
    public TextLinkScope(AnnotatedText text, ParcelableSnapshotMutableState layoutState) {
        super(text, layoutState);
    }

    public void a(int changed, ComposerBase composer) {
        Composer c = (Composer) composer;
        c.startRestartGroup(1154651354);
        int dirty = changed | (c.changed(this) ? 4 : 2);
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            for (Object item : text.styles) {
                if (item instanceof Holder range && range.value instanceof ClickableLinkAnnotation link) {
                    // Both ends are clamped into 0..length, with end never below start: for length
                    // 5, range 3..9 gives 3..5 and range 7..9 gives 5..5, an empty slice.
                    int start = Math.max(0, Math.min(range.start, text.text.length()));
                    int end = Math.max(start, Math.min(range.end, text.text.length()));
                    // Keying the group by the link object lets each node follow its link when
                    // links are reordered.
                    c.startMovableGroup(1154651355, link);
                    LeafNode.emit(c, 1154651356, ModifierRoot.INSTANCE.then(
                            new TextSemanticsElement(text.subSequence(start, end), null, 1, Integer.MAX_VALUE, true, 1)));
                    c.endMovableGroup();
                }
            }
        } else {
            c.skipToGroupEnd();
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda2(this, (byte) 28);
        }
    }
}
