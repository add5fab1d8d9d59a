package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;

/**
 * Stand-in for the UnifiedPush connector's default key manager (not served as a jar): keeps one
 * P-256 key pair and a 16-byte auth secret per instance for decrypting web pushes, in the
 * connector's preferences.
 */
public final class PushKeyManager {
    private final SharedPreferences prefs;

    public PushKeyManager(Context context) {
        this.prefs = context.getSharedPreferences("unifiedpush.connector", 0);
    }

    /** The instance's public key (URL-safe base64), made with its auth secret on first use. */
    public String publicKey(String instance) {
        String publicKey = prefs.getString(instance + "/unifiedpush.webpush.pubkey", null);
        if (publicKey != null) {
            return publicKey;
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            byte[] auth = new byte[16];
            new SecureRandom().nextBytes(auth);
            Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
            publicKey = encoder.encodeToString(pair.getPublic().getEncoded());
            prefs.edit()
                    .putString(instance + "/unifiedpush.webpush.pubkey", publicKey)
                    .putString(instance + "/unifiedpush.webpush.privkey", encoder.encodeToString(pair.getPrivate().getEncoded()))
                    .putString(instance + "/unifiedpush.webpush.auth", encoder.encodeToString(auth))
                    .apply();
            return publicKey;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException("cannot make web push keys", e);
        }
    }
}
