/*
 * Adds no members: the constructor passes the style array straight to TypeScale.
 */
package unnamed;

/** A name of the type scale (see TextStyleHolder) that the permission screen reads bodyStyle from. */
public class AppTypography extends TypeScale {
    AppTypography(Handler2[] styles) {
        super(styles);
    }
}
