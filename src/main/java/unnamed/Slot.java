/*
 * Abstract base for inset values; its static combine merges two insets edge by edge and builds the
 * result through Insets.of.
 */
package unnamed;

/** Insets value as the panel builder names it (one per type slot); every instance is an InsetValues. */
public abstract class Slot extends InsetsValue {
    Slot(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    /** Edge-wise maximum of two insets. Example: (10,0,0,5) and (0,20,0,3) give (10,20,0,5). */
    public static InsetValues combine(Insets a, Insets b) {
        // Each edge is chosen on its own, so the result may mix edges taken from both inputs.
        return Insets.of(Math.max(a.left, b.left), Math.max(a.top, b.top),
                Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
