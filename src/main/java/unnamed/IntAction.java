/*
 * Callback that stores an int into the target state and returns Unit. Depending on mode, it takes
 * the int from a packed 64-bit value or from a boxed Integer.
 */
package unnamed;

public final class IntAction implements CallbackConsumer {
    public final byte mode;
    public final IntState target;

    public IntAction(IntState target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object packedSize) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        IntState target = this.target;
        // Modes 0 to 3 all keep the high 32 bits of packedValue, so 0x0000000A00000014 yields 10.
        switch (mode) {
            case 0:
                target.setIntValue((int) (((NumberUtils) packedSize).packedValue >> 32));
                return unit;
            case 1:
                target.setIntValue((int) (((NumberUtils) packedSize).packedValue >> 32));
                return unit;
            case 2:
                target.setIntValue((int) (((NumberUtils) packedSize).packedValue >> 32));
                return unit;
            case 3:
                target.setIntValue((int) (((NumberUtils) packedSize).packedValue >> 32));
                return unit;
            default:
                // Any other mode expects an Integer argument; other input fails the cast.
                target.setIntValue((Integer) packedSize);
                return unit;
        }
    }
}
