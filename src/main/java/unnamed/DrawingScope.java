package unnamed;

/**
 * A draw scope (Compose's DrawScope): its density, size (packed floats) and drawing context.
 * Pixels are the stand-in renderer's.
 */
public interface DrawingScope extends CallbackRequest {
    DrawContext getDrawContext();

    long getSize();

    default float dpToPx(float dp) {
        return toPx(dp);
    }
}
