/*
 * Reads and writes size and canvas through the shared DrawParams instead of copying them, so
 * setSize here is seen by every holder of the same params.
 */
package unnamed;

/** A draw scope's context: its parameters' canvas and size, and the transform applied to it. */
public final class DrawContextImpl {
    public final DrawParams params;
    public final Object transform = new DrawOps(null);

    public DrawContextImpl(DrawParams params) {
        this.params = params;
    }

    public long size() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }

    public CanvasLike canvas() {
        return params.canvas;
    }
}
