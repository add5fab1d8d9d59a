/*
 * Static entry points that forward to NavHost and LeafNode, plus a helper that unpacks two packed
 * float pairs into a FloatRect.
 */
package unnamed;

/** Layout and navigation composables under the name LayoutUi. */
public final class LayoutUi {
    private LayoutUi() {
    }

    /** NavHost (see NavHost). */
    public static void navHost(AppNavController navController, RouteGraph graph, Object modifier, Object contentAlignment,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition,
            UiComposer composer, int changed) {
        // Every argument is passed through unchanged, so transitions and changed flags mean
        // exactly what NavHost reads them as.
        NavHost.navHost(navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, composer, changed);
    }

    /** Spacer(modifier): a leaf node that only takes up the room its modifier gives it. */
    public static void spacer(UiComposer composer, ModifierBase modifier) {
        // The key names the spacer's group in the composer; the node gets the modifier and no
        // children.
        LeafNode.emit(composer, -72882467, modifier);
    }

    /** Rect(offset, size): both packed as two floats, x or width in the high 32 bits. */
    public static FloatRect rectOf(long topLeft, long size) {
        // The high half holds x, and the int cast keeps the low half for y; e.g. left 10, top 20,
        // width 30, height 40 give the rect 10, 20, 40, 60.
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new FloatRect(left, top, left + width, top + height);
    }
}
