/*
 * Immutable holder for the transform a content draw scope's context was built with.
 */
package unnamed;

/** A content draw scope's context: its transform. */
public final class DrawContextHolder {
    public final DrawTransform transform;

    public DrawContextHolder(DrawTransform transform) {
        this.transform = transform;
    }
}
