/*
 * Holds a tab indicator's animated thickness and its shape, which is null when the theme's shape
 * is used.
 */
package unnamed;

/**
 * A tab-indicator node: an animated thickness (DpValue) drawn as a strip along the bottom of its
 * shape; a null shape takes the theme's.
 */
public final class IndicatorNode {
    public final AnimatedValue thickness;
    /**
     * Mutable, so the shape can be swapped without rebuilding the node.
     */
    public OutlineShape shape;

    public IndicatorNode(DpValue thickness, OutlineShape shape) {
        // The given Dp becomes the starting value of the animated thickness.
        this.thickness = new AnimatedValue(thickness);
        this.shape = shape;
    }
}
