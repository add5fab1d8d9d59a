/*
 * Adds nothing of its own; the constructor only passes the supplier to ComputedCompositionLocal.
 */
package unnamed;

/**
 * The composition local of the bring-into-view behaviour scroll containers use
 * (LocalBringIntoViewSpec): its default is computed where it is read (see ShapeSupplier).
 */
public class ShapeHolder extends ComputedCompositionLocal {
    public ShapeHolder(ShapeSupplier compute) {
        super(compute);
    }
}
