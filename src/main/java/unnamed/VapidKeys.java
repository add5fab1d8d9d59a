/*
 * A shape check only; the point itself is not decoded.
 */
package unnamed;

import java.util.Base64;

/** VAPID public keys: an uncompressed P-256 point (65 bytes, first 0x04) in URL-safe base64. */
public final class VapidKeys {
    private VapidKeys() {
    }

    public static boolean isValid(String key) {
        try {
            // Stripping '=' accepts padded and unpadded keys: 65 bytes make 87 characters bare, or
            // 88 padded. A null key throws NullPointerException.
            byte[] bytes = Base64.getUrlDecoder().decode(key.trim().replace("=", ""));
            return bytes.length == 65 && bytes[0] == 4;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
