/*
 * Mutable per-scope drawing parameters; layout direction starts as left-to-right, and size is
 * packed into a long.
 */
package unnamed;

/** The draw parameters of a draw scope: density, direction, canvas and size. */
public final class DrawParams {
    public DensityLike density;
    public Direction layoutDirection = Direction.Ltr;
    public CanvasLike canvas;
    public long size;
}
