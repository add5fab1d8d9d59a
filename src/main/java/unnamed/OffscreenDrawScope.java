/*
 * A draw scope that keeps its drawing parameters in drawParams and exposes them through
 * drawContext. The size and centre are worked out from those parameters whenever they are asked
 * for.
 */
package unnamed;

/** Stand-in for Compose's CanvasDrawScope: a draw scope over parameters the caller sets. */
public class OffscreenDrawScope {
    public final DrawParams drawParams = new DrawParams();
    /**
     * Built around the same drawParams, so values changed through the context are what size and
     * center read.
     */
    public final DrawContextImpl drawContext = new DrawContextImpl(drawParams);

    /** The size of the drawing area (packed width/height floats). */
    public long size() {
        return drawParams.size;
    }

    /** The centre of the drawing area (packed x/y floats). */
    public long center() {
        // Each half is taken on its own: a size of 200 x 100 gives a centre of (100, 50).
        float w = Float.intBitsToFloat((int) (drawParams.size >> 32)) / 2.0F;
        float h = Float.intBitsToFloat((int) drawParams.size) / 2.0F;
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
    }
}
