/*
 * Immutable holder of one corner radius in dp, set once by the constructor.
 */
package unnamed;

/** A shape token of the Material theme: rounded corners of radius dp (ShapeKeyTokens). */
public final class ShapeToken implements Shape {
    public final float radius;

    public ShapeToken(float radius) {
        this.radius = radius;
    }
}
