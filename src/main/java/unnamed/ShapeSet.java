/*
 * Adds two mutable, nullable corner shapes to ThemeShapes; ShapeTokens.resolve treats a null set
 * or a null medium as radius zero.
 */
package unnamed;

/**
 * The theme's shapes (Material's Shapes) as the settings cards read them: medium is the 12 dp card
 * shape. The theme scheme (ColorScheme, through ColorPalette) is this type, so the shapes local's
 * value answers to it.
 */
public class ShapeSet extends ThemeShapes {
    public CornerShape medium;
    public CornerShape small;
}
