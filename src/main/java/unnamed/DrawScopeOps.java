/*
 * Static helpers for a draw scope: isDefined treats only null as undefined, while drawRect and
 * drawPath accept their arguments and return without drawing anything.
 */
package unnamed;

/**
 * Stand-in draw calls of a draw scope (the renderer is a stand-in: nothing reaches the pixels), and
 * the defined-value test the drawing code uses.
 */
public final class DrawScopeOps {
    /**
     * Private constructor: the class holds only static helpers.
     */
    private DrawScopeOps() {
    }

    /** False for null, the unspecified marker of brushes and image configs. */
    public static boolean isDefined(Object value) {
        return value != null;
    }

    public static void drawRect(OffscreenDrawScope scope, long color, long topLeft, long size, int defaults) {
    }

    public static void drawPath(OffscreenDrawScope scope, PathImpl path, BrushValue brush, float alpha, DrawStyle style, int defaults) {
    }
}
