package unnamed;

/** The composite key hash under the name the Kotlin screens use; see ComposeKeys. */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static int keyHash(int hash) {
        return ComposeKeys.compoundKeyHash(hash);
    }
}
