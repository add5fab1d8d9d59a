package unnamed;

/**
 * The to-vector half of an animation type converter: kind 5 a Float (Dp) to AnimationVector1D,
 * kind 6 a packed float pair (DpOffset, Size) to AnimationVector2D, kind 7 a packed int pair
 * (IntOffset, IntSize) to AnimationVector2D.
 */
public final class ForwardConverter implements CallbackConsumer {
    public final byte kind;

    public ForwardConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 5:
                return new AnimationVector1D(((Number) value).floatValue());
            case 6: {
                long packed = ((Number) value).longValue();
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
            }
            default: {
                long packed = ((Number) value).longValue();
                return new AnimationVector2D((int) (packed >> 32), (int) packed);
            }
        }
    }
}
