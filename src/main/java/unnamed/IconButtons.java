/*
 * Provides the icon button under several names and argument orders. Every entry forwards to the
 * inherited IconButton, and no shape argument is forwarded.
 */
package unnamed;

/** Material's IconButton under the names its callers use (see ButtonUi). */
public final class IconButtons extends ButtonUi {
    private IconButtons() {
    }

    public static void IconButtonItem(Object onClick, ModifierBase modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, ComposeContext composer, int changed, int defaults) {
        // Arguments pass through unchanged, including the changed and defaults bit masks.
        IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** The icon button with a shape argument as well. */
    public static void iconButton(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors,
            Object interactionSource, Object content, ComposeContext composer, int changed, int defaults) {
        IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** The info icon's content (see StockContent). */
    public static final StockContent infoIcon = new StockContent(StockContent.INFO);

    /** The icon button as ErrorHandler's screens call it: colors and shape before the content; enabled defaults to true. */
    public static void iconButton(Object onClick, ModifierBase modifier, boolean enabled, Object colors, Object shape,
            Object content, ComposeContext composer, int changed, int defaults) {
        // Bit 4 of defaults marks enabled as omitted and forces it to true. For example, defaults
        // 4 with enabled false still gives an enabled button. The interaction source is always
        // null on this path.
        IconButton(onClick, modifier, (defaults & 4) != 0 || enabled, colors, null, content, composer, changed, defaults);
    }
}
