/*
 * Gives each draw scope's context one accessor for the canvas wrapper it draws into.
 */
package unnamed;

/** What a draw scope draws into (DrawContext): its canvas. */
public interface DrawContext {
    CanvasWrapper getCanvas();
}
