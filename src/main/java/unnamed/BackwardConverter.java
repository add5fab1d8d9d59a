/*
 * Unpacks an animation vector into the value it encodes; any kind other than 21 or 22 takes the
 * rounding branch.
 */
package unnamed;

/** The from-vector half matching ForwardConverter: kind 21 of 5, 22 of 6, 23 of 7. */
public final class BackwardConverter implements CallbackConsumer {
    public final byte kind;

    public BackwardConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object vector) {
        switch (kind) {
            case 21:
                return ((AnimationVector1D) vector).v1;
            case 22: {
                AnimationVector2D v = (AnimationVector2D) vector;
                // Packs the two floats' raw bits, v1 in the high 32 bits and v2 in the low; the
                // mask stops a negative v2's sign extension from overwriting the high half.
                return ((long) Float.floatToRawIntBits(v.v1) << 32) | (Float.floatToRawIntBits(v.v2) & 0xFFFFFFFFL);
            }
            default: {
                AnimationVector2D v = (AnimationVector2D) vector;
                // Rounds each component to the nearest int first, so 1.5 becomes 2, then packs
                // them the same way with the same mask.
                return ((long) Math.round(v.v1) << 32) | (Math.round(v.v2) & 0xFFFFFFFFL);
            }
        }
    }
}
