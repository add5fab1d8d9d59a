/*
 * Holds the animation whose current value supplies the fill colour; the node stores nothing else.
 */
package unnamed;

/** A node that fills a path over its content in an animated colour (the value is a PackedColor). */
public final class ColoredPathNode {
    public final AnimatedValue colorAnimation;

    public ColoredPathNode(AnimatedValue colorAnimation) {
        this.colorAnimation = colorAnimation;
    }
}
