/*
 * Thin Compose helpers: a painterResource forward and a SelectionContainer that composes its
 * content inside one replace group.
 */
package unnamed;

/** painterResource and SelectionContainer under the name these screens use. */
public final class PainterResources {
    private PainterResources() {
    }

    /** painterResource(id): the drawable's painter (drawing it is the renderer's). */
    public static IconPainter painter(int id, ComposeContext composer) {
        return ComposeBuilders.painter(id, (UiComposer) composer);
    }

    /**
     * SelectionContainer(modifier, content): lets the text inside be selected; the node tree is
     * content's own, so content is composed in a group of its own.
     */
    public static void selectionContainer(ModifierBase modifier, Object content, ComposeContext composer, int changed) {
        // A fixed key lets the group match itself across recompositions; endGroup below must close
        // it.
        composer.startReplaceGroup(-1075498320);
        // Bits 4..6 of changed belong to content, the second parameter; shifting by 3 and masking
        // with 14 moves them to bits 1..3, the first slot, so 48 becomes 6.
        Composer.invokeFunction2(content, composer, (changed >> 3) & 14);
        composer.endGroup(false);
    }
}
