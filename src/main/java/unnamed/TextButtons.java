/*
 * Two static entry points that forward to the inherited TextButton. Both pass the composer and the
 * change and default masks through unchanged.
 */
package unnamed;

/** Material's TextButton under the name its callers use (see ButtonUi). */
public final class TextButtons extends ButtonUi {
    private TextButtons() {
    }

    public static void textButton(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object content,
            ComposeContext composer, int changed, int defaults) {
        TextButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults);
    }

    /** The text button with its content padding given as well (the padding is the renderer's). */
    public static void TextButtonItem(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ComposeContext composer, int changed, int defaults) {
        // contentPadding is not forwarded, so this call is the same as textButton with the same
        // other arguments.
        TextButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults);
    }
}
