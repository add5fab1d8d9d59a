/*
 * Base draw scope: subclasses supply the drawing context and the packed size, dpToPx converts
 * through toPx, and drawContent is an empty hook that subclasses may override.
 */
package unnamed;

/**
 * A draw scope (Compose's DrawScope): its density, size (packed floats) and drawing context.
 * Pixels are the stand-in renderer's.
 */
public abstract class DrawingScope implements CallbackRequest {
    /** The state drawing keeps between frames (the cached stroke paint). */
    public DrawState drawState;

    public abstract DrawContext getDrawContext();

    public abstract long getSize();

    public float dpToPx(float dp) {
        return toPx(dp);
    }

    /** Draws the node's own content before what is drawn over it (stand-in renderer: nothing). */
    public void drawContent() {
    }
}
