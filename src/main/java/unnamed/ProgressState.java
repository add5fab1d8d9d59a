package unnamed;

/** How far a copy has got: bytes copied and the total when known (-1 otherwise), as states a screen reads. */
public final class ProgressState {
    public final MutableState copied = Bits.mutableStateOf(0L);
    public final MutableState total = Bits.mutableStateOf(-1L);

    /** The fraction done, or null while the total is unknown. */
    public Float fraction() {
        long all = (Long) total.getValue();
        return all > 0 ? Math.min(1f, (Long) copied.getValue() / (float) all) : null;
    }
}
