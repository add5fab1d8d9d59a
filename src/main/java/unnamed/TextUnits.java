package unnamed;

/** TextUnit builders under the name these screens use (see Bits.sp). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return Bits.sp(value);
    }
}
