/*
 * Static helper that undoes a clipped pass by popping the canvas save and then resetting the size.
 */
package unnamed;

/** Helpers around a draw transform. */
public final class DrawTransforms {
    private DrawTransforms() {
    }

    /** Restores the canvas saved before a clipped pass and the size it had then. */
    public static void restore(DrawTransform transform, long savedSize) {
        // The caller must already have called save on this same canvas, or this restore has no
        // matching save.
        transform.getCanvas().restore();
        transform.setSize(savedSize);
    }
}
