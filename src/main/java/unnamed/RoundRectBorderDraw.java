/*
 * Captures every value a rounded border draw needs at construction; it is then invoked with a draw
 * scope and returns Unit.
 */
package unnamed;

/** Draws a simple rounded-rectangle border (stand-in renderer: draws nothing). */
public final class RoundRectBorderDraw implements CallbackConsumer {
    public final boolean fill;
    public final BrushValue brush;
    public final long cornerRadius;
    public final float halfInset;
    public final float inset;
    public final long topLeft;
    public final long size;
    public final StrokeStyle stroke;

    public RoundRectBorderDraw(boolean fill, BrushValue brush, long cornerRadius, float halfInset, float inset,
                               long topLeft, long size, StrokeStyle stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfInset = halfInset;
        this.inset = inset;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
