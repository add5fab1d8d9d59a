/*
 * Offers save and restore, which implementors forward to a real canvas.
 */
package unnamed;

/** A canvas whose state can be saved and restored (Compose's Canvas). */
public interface CanvasLike {
    void save();

    void restore();
}
