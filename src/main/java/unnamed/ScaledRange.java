/*
 * Holds references to the same two DoubleTransform objects passed to the superclass constructor,
 * so the range names and the model's transfer pair point at identical functions.
 */
package unnamed;

/** ColorSpaceModel under the names its clamped mappers read: fromRange decodes (inverseTransfer), toRange encodes (transfer). */
public final class ScaledRange extends ColorSpaceModel {
    public final DoubleTransform fromRange;
    public final DoubleTransform toRange;

    public ScaledRange(DoubleTransform transfer, DoubleTransform inverseTransfer, double min, double max) {
        super(transfer, inverseTransfer, min, max);
        this.fromRange = inverseTransfer;
        this.toRange = transfer;
    }
}
