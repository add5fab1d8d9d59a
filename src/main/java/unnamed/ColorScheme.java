package unnamed;

/** The theme's shapes as the dropdown and card screens read them: shape for menus, cardShape for cards. */
public class ColorScheme {
    public final CornerShape shape;
    public final CornerShape cardShape;

    public ColorScheme(CornerShape shape, CornerShape cardShape) {
        this.shape = shape;
        this.cardShape = cardShape;
    }
}
