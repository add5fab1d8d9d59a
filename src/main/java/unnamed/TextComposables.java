/*
 * Label passes all its arguments, in the same order, to the inherited text function, so the two
 * render the same way.
 */
package unnamed;

/** A name of material's Text (see TextUi); Label is Text. */
public final class TextComposables extends TextUi {
    private TextComposables() {
    }

    public static void Label(String text, ModifierBase modifier, long color, long fontSize, Object fontWeight, Object shadowColor,
            long letterSpacing, Object textAlign, long lineHeight, int minLines, boolean softWrap, int maxLines, int flags,
            Object style, ComposeContext composer, int changed, int changed1, int defaults) {
        // changed, changed1 and defaults are the composer's change and default masks and pass
        // through untouched.
        text(text, modifier, color, fontSize, fontWeight, shadowColor, letterSpacing, textAlign, lineHeight, minLines, softWrap,
                maxLines, flags, style, composer, changed, changed1, defaults);
    }
}
