/*
 * Emits one leaf node under a fixed group key; a null modifier falls back to the root modifier
 * before the layout call.
 */
package unnamed;

/** Material's HorizontalDivider: a leaf node as wide as its parent (the line is the renderer's). */
public final class DividerUi {
    private DividerUi() {
    }

    public static void divider(ModifierBase modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
        LeafNode.emit(composer, 75144485, androidx.compose.foundation.layout.b.e(modifier != null ? modifier : ModifierRoot.INSTANCE, 1.0F));
    }
}
