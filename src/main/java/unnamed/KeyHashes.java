/*
 * A single static forwarder: of returns ComposeKeys.compoundKeyHash for the given compound key,
 * unchanged.
 */
package unnamed;

/** currentCompositeKeyHash of a composer's compound key (see ComposeKeys). */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static int of(int compoundKey) {
        return ComposeKeys.compoundKeyHash(compoundKey);
    }
}
