/*
 * Abstract brush spec whose subclasses draw at a fraction into a store.
 */
package unnamed;

public abstract class DrawCommand implements BrushSpec {
    public abstract void draw(float fraction, long x, SavedStateStore store);
}
