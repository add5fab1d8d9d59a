/*
 * Converts a number between two scales held by a ScaledRange and clamps it to the owner's min and
 * max. Kind 0 clamps the input first and then applies fromRange; any other kind applies toRange
 * first and then clamps the output.
 */
package unnamed;

public final class ScaledDoubleMapper extends ByteCodeEnum implements Continuation2 {
    public final byte kind;
    public final ScaledRange owner;

    public ScaledDoubleMapper(ScaledRange owner, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object scaleValue(Object input) {
        switch (this.kind) {
            case 0:
                double value = ((Number) input).doubleValue();
                return this.owner.fromRange.apply(RangeUtils.coerceInDouble(value, this.owner.min, this.owner.max));
            default:
                double rawValue = ((Number) input).doubleValue();
                return RangeUtils.coerceInDouble(this.owner.toRange.apply(rawValue), this.owner.min, this.owner.max);
        }
    }
}
