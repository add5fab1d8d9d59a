/*
 * Forwards key hashes to ComposeKeys.compoundKeyHash under other names. hashOf alone returns its
 * argument unchanged.
 */
package unnamed;

/** The composite key hash under the name the Kotlin screens use; see ComposeKeys. */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static int keyHash(int hash) {
        return ComposeKeys.compoundKeyHash(hash);
    }

    /**
     * Same result as keyHash for the same argument.
     */
    public static int currentHash(int hash) {
        return keyHash(hash);
    }

    /** A layout node's key hash: the compound key as it is. */
    public static int hashOf(int compoundKeyHash) {
        return compoundKeyHash;
    }
}
