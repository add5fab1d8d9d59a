/*
 * Creates the JDK TLS context by provider name rather than by algorithm alone.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import javax.net.ssl.SSLContext;

/** The JDK TLS context whose internals the trust-manager wrapper reads. */
public final class SslContexts {
    private SslContexts() {
    }

    /** A TLS context of the SunJSSE provider, the one whose field layout the wrapper knows. */
    public static SSLContext newSSLContext() throws NoSuchAlgorithmException, NoSuchProviderException {
        // Naming the provider pins the implementation; if SunJSSE is not installed this throws
        // NoSuchProviderException instead of falling back to another provider.
        return SSLContext.getInstance("TLS", "SunJSSE");
    }
}
