/*
 * Adapts text input for TextUi.text: an AnnotatedText is reduced to its text field, anything else
 * is cast to String, and every other argument is passed through unchanged. The a overload provides
 * value for LocalTextStyle around content through LocalProviders.
 */
package unnamed;

/**
 * Material's Text (see TextUi): b takes a String or an AnnotatedText, whose
 * plain text is shown.
 */
public final class MaterialText extends TextUi {
    private MaterialText() {
    }

    public static void b(Object text, ModifierBase modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, ComposeContext composer, int changed, int changed1, int defaults) {
        // Any type other than AnnotatedText or String throws ClassCastException here.
        String plain = text instanceof AnnotatedText ? ((AnnotatedText) text).text : (String) text;
        text(plain, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** LocalTextStyle, for providing a style to the content. */
    public static final ProvidableRef a = new ProvidableRef(TextStyleLocals.LocalTextStyle);

    /** ProvideTextStyle(value, content): the content's text takes value (the stand-in does not merge styles). */
    public static void a(Object value, Object content, ComposerBase composer, int changed) {
        // Only the 0x70 bits of changed are forwarded; all other bits are cleared before the call.
        LocalProviders.provide(new ProvidedEntry[] {TextStyleLocals.LocalTextStyle.provides(value)}, content, composer,
                (changed & 0x70));
    }
}
