/*
 * Per-scope drawing state: the owning scope, a Params wrapper whose canvas reference can be
 * replaced, and a stroke paint that stays null until something assigns it.
 */
package unnamed;

/** A draw scope's state: the scope it belongs to (size), the canvas it draws on, a cached stroke paint. */
public class DrawState {
    public final DrawingScope context;
    public final Params params;
    public PaintWrapper strokePaint;

    public DrawState(DrawingScope context, DrawCanvas canvas) {
        this.context = context;
        this.params = new Params(canvas);
    }

    public static final class Params {
        public DrawCanvas canvas;

        public Params(DrawCanvas canvas) {
            this.canvas = canvas;
        }
    }
}
