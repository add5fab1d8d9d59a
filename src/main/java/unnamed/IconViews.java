/*
 * Adapts the IconPainter-typed call to IconUi.icon by casting the painter to PainterRef and the
 * composer to UiComposer; any other types throw ClassCastException.
 */
package unnamed;

/** Material's Icon under the name these screens use (see IconUi). */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(IconPainter painter, String contentDescription, ModifierBase modifier, long tint, ComposeContext composer,
            int changed, int defaults) {
        IconUi.icon((PainterRef) painter, contentDescription, modifier, tint, (UiComposer) composer, changed, defaults);
    }
}
