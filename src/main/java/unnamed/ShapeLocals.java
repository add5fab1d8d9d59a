/*
 * Gives the theme shapes local two more names and picks a shape from the current set.
 */
package unnamed;

/** The theme's shapes local under the name the dropdown fields use (see ShapeSchemes). */
public final class ShapeLocals {
    public static final CompositionLocalKey shapes = ShapeSchemes.LOCAL;

    private ShapeLocals() {
    }

    /** The current shape scheme's shape for a size name; the dialog's extra-large shape is the scheme's medium one here. */
    public static Object shapeOf(String size, ComposeContext composer) {
        // The composer must be a Composer and the local's value a ShapeSet, or the casts throw.
        ShapeSet set = (ShapeSet) ((Composer) composer).consume(shapes);
        // Only the exact string small picks set.small; anything else, null included, picks
        // set.medium.
        return "small".equals(size) ? set.small : set.medium;
    }

    public static final CompositionLocalKey local = shapes;
}
