/*
 * A callback that takes a packed size as a Number and stores its high 32 bits, as an int, into an
 * IntCell.
 */
package unnamed;

/** onSizeChanged block (kind 0): keeps the measured width (the size's upper 32 bits) in width. */
public final class SizeListener implements CallbackConsumer {
    private final IntCell width;
    private final byte kind;

    public SizeListener(IntCell width, byte kind) {
        this.width = width;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        // The shift moves bits 32 to 63 down before the int cast; e.g. packed 0x0000006400000032
        // stores 100.
        width.setValue((int) (((Number) size).longValue() >> 32));
        return Unit.INSTANCE;
    }
}
