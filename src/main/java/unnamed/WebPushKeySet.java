/*
 * Passes all five key strings unchanged to KeyRecord and adds no fields or behavior of its own.
 */
package unnamed;

/** Web Push keys handed over from the old preferences; a KeyRecord under another name. */
public class WebPushKeySet extends KeyRecord {
    public WebPushKeySet(String instance, String auth, String pubkey, String privkey, String iv) {
        super(instance, auth, pubkey, privkey, iv);
    }
}
