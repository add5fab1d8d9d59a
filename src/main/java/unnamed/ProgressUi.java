/*
 * Emits an indeterminate spinner as a bare composition leaf. Only the modifier reaches the node; a
 * null modifier becomes the root modifier.
 */
package unnamed;

/** Material's indeterminate CircularProgressIndicator: a leaf node (the drawing is the renderer's). */
public final class ProgressUi {
    private ProgressUi() {
    }

    public static void spinner(ModifierBase modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            UiComposer composer, int changed, int defaults) {
        LeafNode.emit(composer, 1769395456, modifier != null ? modifier : ModifierRoot.INSTANCE);
    }
}
