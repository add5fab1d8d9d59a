/*
 * Holds what a path border is drawn with: the area, the holder of the cached bitmap, that bitmap's
 * size and the tint. All four are fixed at construction, and invoke receives the draw scope.
 */
package unnamed;

/** Draws a path border from its cached bitmap (stand-in renderer: draws nothing). */
public final class PathBorderDraw implements CallbackConsumer {
    public final BoundsRect bounds;
    public final BitmapHolder holder;
    public final long bitmapSize;
    public final TintFilter tint;

    public PathBorderDraw(BoundsRect bounds, BitmapHolder holder, long bitmapSize, TintFilter tint) {
        this.bounds = bounds;
        this.holder = holder;
        this.bitmapSize = bitmapSize;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
