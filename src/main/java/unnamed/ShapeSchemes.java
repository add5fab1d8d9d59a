/*
 * LOCAL is the same key object as ThemeSource.LOCAL; the class has no instances.
 */
package unnamed;

/** The theme's shapes local (MaterialTheme.shapes) under the name the settings cards use (see ThemeSource). */
public final class ShapeSchemes {
    public static final CompositionLocalKey LOCAL = ThemeSource.LOCAL;

    private ShapeSchemes() {
    }
}
