package unnamed;

/** The theme's shapes local under the name the dropdown fields use (see ShapeSchemes). */
public final class ShapeLocals {
    public static final CompositionLocalKey shapes = ShapeSchemes.LOCAL;

    private ShapeLocals() {
    }
}
