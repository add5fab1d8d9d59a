/*
 * Three static entry points with identical parameters: show and b forward straight to text, and
 * text casts each untyped argument and calls TextContent.drawTextField. All three therefore draw
 * the same way.
 */
package unnamed;

/**
 * Material's Text under the names its callers use (TextKt, TextComposables and TextContent
 * inherit it; show is another name of text): the arguments are TextContent.drawTextField's, which
 * resolves the style and calls BasicText.
 */
public class TextUi {
    TextUi() {
    }

    /**
     * The last three ints pass through unchanged to drawTextField.
     */
    public static void text(String text, ModifierBase modifier, long color, long fontSize, Object fontWeight, Object shadowColor,
            long letterSpacing, Object textAlign, long lineHeight, int minLines, boolean softWrap, int maxLines, int flags,
            Object style, ComposeContext composer, int changed, int changed1, int defaults) {
        // Arguments go by position, not name: fontWeight is cast to FontAttribute and shadowColor
        // to Color, the types of those slots in drawTextField. Null passes every cast; any other
        // type throws ClassCastException.
        TextContent.drawTextField(text, (ComposeModifier) modifier, color, fontSize, (FontAttribute) fontWeight,
                (Color) shadowColor, letterSpacing, (TextAlignValue) textAlign, lineHeight, minLines, softWrap, maxLines,
                flags, (Handler2) style, (Composer) composer, changed, changed1, defaults);
    }

    public static void show(String text, ModifierBase modifier, long color, long fontSize, Object fontWeight, Object shadowColor,
            long letterSpacing, Object textAlign, long lineHeight, int minLines, boolean softWrap, int maxLines, int flags,
            Object style, ComposeContext composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, shadowColor, letterSpacing, textAlign, lineHeight, minLines, softWrap,
                maxLines, flags, style, composer, changed, changed1, defaults);
    }

    public static void b(String text, ModifierBase modifier, long color, long fontSize, Object fontWeight, Object shadowColor,
            long letterSpacing, Object textAlign, long lineHeight, int minLines, boolean softWrap, int maxLines, int flags,
            Object style, ComposeContext composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, shadowColor, letterSpacing, textAlign, lineHeight, minLines, softWrap,
                maxLines, flags, style, composer, changed, changed1, defaults);
    }
}
