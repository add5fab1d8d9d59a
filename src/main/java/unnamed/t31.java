package unnamed;

/** mutableStateOf under a short name (see Bits). */
public final class t31 {
    private t31() {
    }

    public static mr2 K(Object value) {
        return Bits.mutableStateOf(value);
    }

    /** updateChangedFlags under a short name (see ComposeInternals). */
    public static int O(int flags) {
        return ComposeInternals.updateChangedFlags(flags);
    }
}
