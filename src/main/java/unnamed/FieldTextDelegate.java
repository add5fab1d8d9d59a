/*
 * Stores the three constructor arguments as given, in order, typed only as Object.
 */
package unnamed;

/** What a text field lays its text out with (TextDelegate, as LegacyTextFieldState.a): b the style, g the density, h the font resolver. */
public final class FieldTextDelegate {
    public final Object b;
    public final Object g;
    public final Object h;

    public FieldTextDelegate(Object style, Object density, Object fontResolver) {
        this.b = style;
        this.g = density;
        this.h = fontResolver;
    }
}
