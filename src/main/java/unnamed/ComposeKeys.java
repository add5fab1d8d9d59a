package unnamed;

/** Composer key helpers. */
public final class ComposeKeys {
    private ComposeKeys() {
    }

    /** The composite key hash that layout nodes store (currentCompositeKeyHash). */
    public static int compoundKeyHash(int hash) {
        return hash;
    }
}
