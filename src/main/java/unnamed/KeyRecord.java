/*
 * An immutable value of five strings, assigned once in the constructor without validation;
 * equality is identity, since equals is not overridden.
 */
package unnamed;

/** One row of the UnifiedPush "keys" table: an instance's Web Push keys (iv may be null). */
public class KeyRecord {
    public final String instance;
    public final String auth;
    public final String pubkey;
    public final String privkey;
    public final String iv;

    public KeyRecord(String instance, String auth, String pubkey, String privkey, String iv) {
        this.instance = instance;
        this.auth = auth;
        this.pubkey = pubkey;
        this.privkey = privkey;
        this.iv = iv;
    }
}
