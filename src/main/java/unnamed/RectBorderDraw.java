/*
 * Keeps the brush, top-left position, size and draw style of a rectangular border as final fields.
 * It is a callback that is invoked with a draw scope and returns Unit.
 */
package unnamed;

/** Draws a rectangular border (stand-in renderer: draws nothing). */
public final class RectBorderDraw implements CallbackConsumer {
    public final BrushValue brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;

    public RectBorderDraw(BrushValue brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
