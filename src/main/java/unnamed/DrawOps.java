/*
 * Keeps a draw block and accumulates transform values: translations add onto the stored offsets
 * and scales multiply onto factors that start at 1, so repeated calls compose.
 */
package unnamed;

/**
 * Stand-in for Compose's DrawResult and DrawTransform: holds the draw block that onDraw got, and
 * records the translation and scale applied to a draw context (the stand-in renderer draws nothing).
 */
public final class DrawOps {
    public final CallbackConsumer block;
    public float translateX;
    public float translateY;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;

    public DrawOps(CallbackConsumer block) {
        this.block = block;
    }

    public void translate(float dx, float dy) {
        translateX += dx;
        translateY += dy;
    }

    /** Scales about pivot (packed x/y floats). */
    public void scale(float sx, float sy, long pivot) {
        // Example: scale(2, 2, p) then scale(0.5, 1, p) leaves scaleX at 1 and scaleY at 2.
        scaleX *= sx;
        scaleY *= sy;
    }
}
