/*
 * Adapts an IntTransform to a two-argument function, calling it with 0 first; type 0 passes an
 * Integer straight through, other types transform a packed value.
 */
package unnamed;

public final class SwitchingFunction implements Function2 {
    public final IntTransform delegate;
    public final byte type;

    public SwitchingFunction(IntTransform delegate, byte type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        IntTransform delegate = this.delegate;

        switch (this.type) {

            case 0:
                return delegate.apply(0, (Integer) arg0, (TransformContext) arg1);

            default:
                long packed = ((NumberUtils) arg0).value;
                int high = (int) (packed >> 32);
                TransformContext context = (TransformContext) arg1;
                // Only the high 32 bits are transformed and the low 32 are zero: packed
                // 0x5_00000007 with apply returning 9 gives 0x9_00000000.
                long shifted = (long) delegate.apply(0, high, context) << 32;
                return new PackedOffset(shifted);
        }
    }
}
