/*
 * Immutable holder of one stored key set as three strings; it neither encodes nor checks them, so
 * callers pass values already in the encodings listed below.
 */
package unnamed;

/**
 * One stored row of Web Push keys: the auth secret and the key pair, each as unpadded URL-safe
 * Base64 (pubkey the raw EC point, privkey the PKCS#8 encoding).
 */
public final class EntryIdentity {
    public final String auth;
    public final String privkey;
    public final String pubkey;

    public EntryIdentity(String auth, String privkey, String pubkey) {
        this.auth = auth;
        this.privkey = privkey;
        this.pubkey = pubkey;
    }
}
