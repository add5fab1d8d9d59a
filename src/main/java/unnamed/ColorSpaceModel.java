/*
 * Stores the two functions and the range exactly as passed, with no checks; a space whose
 * components span 0 to 1 would pass min 0 and max 1.
 */
package unnamed;

/**
 * An RGB colour space's transfer functions and the range its components take: transfer is the
 * opto-electronic function (linear to encoded), inverseTransfer the electro-optical one.
 */
public class ColorSpaceModel {
    public final DoubleTransform transfer;
    public final DoubleTransform inverseTransfer;
    public final double min;
    public final double max;

    public ColorSpaceModel(DoubleTransform transfer, DoubleTransform inverseTransfer, double min, double max) {
        this.transfer = transfer;
        this.inverseTransfer = inverseTransfer;
        this.min = min;
        this.max = max;
    }
}
