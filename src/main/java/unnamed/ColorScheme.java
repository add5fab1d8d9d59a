/*
 * Builds a scheme either from 48 packed role colours or from a menu shape and a card shape. The
 * shape constructor passes zeroed roles and the role constructor leaves both shapes null.
 */
package unnamed;

/**
 * The theme's colour scheme (Material's ColorScheme: the roles of ColorPalette, whose other names
 * AppColorScheme and DimensionTokens are its superclasses; ThemeKeys builds one) and, under the
 * same name, the theme's shapes as the dropdown and card screens read them: shape for menus,
 * cardShape for cards. A scheme made from shapes has no colours; one made from roles no shapes.
 */
public class ColorScheme extends DimensionTokens {
    public final CornerShape shape;
    public final CornerShape cardShape;

    public ColorScheme(CornerShape shape, CornerShape cardShape) {
        super(new long[48]);
        this.shape = shape;
        this.cardShape = cardShape;
        // cardShape is also written to the inherited medium and c fields, and shape to small, so
        // code reading those inherited fields sees the same shapes.
        this.medium = cardShape;
        this.c = cardShape;
        this.small = shape;
    }

    public ColorScheme(long[] roles) {
        super(roles);
        this.shape = null;
        this.cardShape = null;
    }
}
