package unnamed;

/** mutableStateOf under a short name (see Bits). */
public final class t31 {
    private t31() {
    }

    public static mr2 K(Object value) {
        return Bits.mutableStateOf(value);
    }
}
