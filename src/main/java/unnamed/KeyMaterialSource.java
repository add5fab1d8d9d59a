/*
 * Keeps the key manager and password it was built with in public final fields. destroy is empty
 * here, so a subclass that holds resources overrides it to free them.
 */
package unnamed;

import javax.net.ssl.X509KeyManager;

/** Supplies key material from a key manager (Netty's OpenSslKeyMaterialProvider). */
public class KeyMaterialSource {
    public final X509KeyManager keyManager;
    public final String password;

    public KeyMaterialSource(X509KeyManager keyManager, String password) {
        this.keyManager = keyManager;
        this.password = password;
    }

    /** Releases what the source holds; the plain source holds nothing. */
    public void destroy() {
    }
}
