/*
 * Bundles the draw context, density and layout direction for a draw pass and leaves the content's
 * drawing to the Runnable given at construction.
 */
package unnamed;

/**
 * A scope that can draw the content under it (ContentDrawScope): density, layout direction, the
 * draw context and drawContent, which runs the content's drawing.
 */
public final class ContentDrawer {
    public final DrawContextHolder drawContext;
    public final float density;
    public final Direction layoutDirection;
    private final Runnable content;

    public ContentDrawer(DrawContextHolder drawContext, float density, Direction layoutDirection, Runnable content) {
        this.drawContext = drawContext;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    public void drawContent() {
        // Each call runs the content's drawing again, so calling it twice draws twice.
        content.run();
    }

    public float toPx(float dp) {
        // Converts dp to pixels by density: 8 dp at density 2.5 is 20 px.
        return dp * density;
    }

    public Direction getLayoutDirection() {
        return layoutDirection;
    }
}
