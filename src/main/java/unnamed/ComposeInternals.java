package unnamed;

/** Composer helpers that compiled composables call. */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    /** See Bits.updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return Bits.updateChangedFlags(flags);
    }
}
