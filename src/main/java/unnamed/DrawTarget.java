/*
 * Contract for a content draw scope: implementations must provide drawContent and the brush
 * drawPath, while the colour rectangle, shader path and round-rect calls default to empty bodies.
 */
package unnamed;

/**
 * A node's draw scope around its content (Compose's ContentDrawScope). Pixels belong to the
 * stand-in renderer: a target only has to draw the content and take the path commands.
 */
public interface DrawTarget {
    void drawContent();

    void drawPath(sf path, SolidFill brush, float alpha, Object style);

    // Solid shapes; pixels belong to the stand-in renderer, which draws none.
    default void drawRectColor(long color, long topLeft, long size, int blendMode) {
    }

    default void drawShaderPath(sf path, long color, DrawFill style) {
    }

    default void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawFill style) {
    }
}
