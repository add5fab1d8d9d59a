/*
 * Clamps a curve to the ColorSpaceModel's range: mode 0 applies transfer and clamps its output to
 * [min, max]; any other mode clamps the input, then applies inverseTransfer.
 */
package unnamed;

public final class CurveFunction implements DoubleTransform {
    public final ColorSpaceModel range;
    public final byte mode;

    public CurveFunction(ColorSpaceModel range, byte mode) {
        this.mode = mode;
        this.range = range;
    }

    @Override
    public final double evaluate(double x) {
        switch (mode) {
            case 0:
                return RangeUtils.coerceInDouble(range.transfer.evaluate(x), range.min, range.max);

            default:
                x = RangeUtils.coerceInDouble(x, range.min, range.max);
                return range.inverseTransfer.evaluate(x);
        }
    }
}
