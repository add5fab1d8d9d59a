/*
 * Mutable holder for a border's width, brush and shape; borderCache starts as null and is left for
 * other code to fill in.
 */
package unnamed;

/** The border modifier's node (Compose's BorderModifierNode): width in dp, brush, shape, cache. */
public final class BorderNode {
    public float width;
    public BrushValue brush;
    public OutlineShape shape;
    public BorderCache borderCache;

    public BorderNode(float width, BrushValue brush, OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
