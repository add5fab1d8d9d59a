/*
 * An immutable holder of the three inputs text layout depends on. density is typed as
 * CallbackRequest, while style and the font resolver stay untyped.
 */
package unnamed;

/** What a text field's text is laid out with (Compose's TextDelegate): style, density and font resolver. */
public final class TextDelegateData {
    public final Object style;
    public final CallbackRequest density;
    public final Object fontResolver;

    public TextDelegateData(Object style, CallbackRequest density, Object fontResolver) {
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
