/*
 * DrawTextBlock forwards every argument unchanged to IconUi.icon and draws nothing itself.
 */
package unnamed;

/** Material's Icon under the name the route rows use (see IconUi). */
public final class BasicTextBlock {
    private BasicTextBlock() {
    }

    public static void DrawTextBlock(PainterRef painter, String contentDescription, ModifierBase modifier, long tint, UiComposer composer,
            int changed, int defaults) {
        IconUi.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
