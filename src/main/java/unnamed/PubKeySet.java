/*
 * Holds the two Base64url strings of a push endpoint's keys as an immutable value with
 * field-by-field equality. PubKeySetSerializer writes it out and reads it back through the
 * mask-checking constructor.
 */
package unnamed;

/** The Web Push keys of a UnifiedPush endpoint: the public key and the auth secret, both Base64url. */
public final class PubKeySet {
    public static final PubKeySetCompanion Companion = new PubKeySetCompanion();

    public final String pubKey;
    public final String auth;

    public PubKeySet(String pubKey, String auth) {
        this.pubKey = pubKey;
        this.auth = auth;
    }

    /** The decoding constructor: both elements must have been seen. */
    public PubKeySet(int seen, String pubKey, String auth) {
        // seen is the decoder's mask of elements read: bit 0 for pubKey, bit 1 for auth, and 3
        // means both. For example, a payload with only pubKey gives 1, and 1 & 3 != 3 sends the
        // mask and the descriptor to the missing-field report.
        if ((seen & 3) != 3) {
            Scheduler.throwMissingFields(seen, 3, PubKeySetSerializer.INSTANCE.getDescriptor());
        }
        this.pubKey = pubKey;
        this.auth = auth;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PubKeySet)) {
            return false;
        }
        PubKeySet that = (PubKeySet) other;
        return java.util.Objects.equals(pubKey, that.pubKey) && java.util.Objects.equals(auth, that.auth);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, so two equal instances holding nulls still agree.
        return java.util.Objects.hashCode(pubKey) * 31 + java.util.Objects.hashCode(auth);
    }

    @Override
    public String toString() {
        return "PubKeySet(pubKey=" + pubKey + ", auth=" + auth + ")";
    }
}
