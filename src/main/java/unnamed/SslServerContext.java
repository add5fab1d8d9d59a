/*
 * Builds a server TLS context. The superclass receives the cipher, negotiation, certificate,
 * protocol and option settings with client authentication NONE. The key material is then checked,
 * and a NativeSessionContext is built from the trust and key inputs. If either step throws,
 * release() runs before the exception leaves the constructor.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManagerFactory;

public final class SslServerContext extends NativeSslContext {
    private final NativeSessionContext sessionContext;

    public SslServerContext(
                            final X509Certificate[] trustCertChain, final TrustManagerFactory trustManagerFactory,
                            final X509Certificate[] keyCertChain, final PrivateKey key, final String keyPassword, final KeyManagerFactory keyManagerFactory,
                            final Iterable<String> ciphers,
                            final CipherSuiteFilter cipherFilter, final ProtocolNegotiator apn,
                            final String[] protocols, final long sessionCacheSize, final long sessionTimeout,
                            final boolean enableOcsp, final boolean keyStore, final String sessionIdContext, final String endpointAlgorithm,
                            final ContextSettings provider, final Map.Entry<ContextOption, Object>... options) {

        super(ciphers, cipherFilter, apn, 0, keyCertChain, ClientAuthMode.NONE, protocols, enableOcsp,
                endpointAlgorithm, keyStore, provider, options);


        // success becomes true only after both steps finish, so the finally block releases only on
        // failure.
        boolean success = false;
        try {
            KeyMaterialValidator.validateKeyMaterialSupported(keyCertChain, key, keyPassword);
            // Uses ctx and engines as set up by the superclass constructor, and passes the cache
            // size, timeout and sessionIdContext through unchanged.
            sessionContext = SessionContextFactory.newSessionContext(this, ctx, engines, trustCertChain, trustManagerFactory,
                    keyCertChain, key, keyPassword, keyManagerFactory, sessionIdContext, sessionCacheSize, sessionTimeout, provider);
            success = true;
        } finally {
            if (!success) {
                release();
            }
        }
    }

    @Override
    public NativeSessionContext sessionContext() {
        return sessionContext;
    }
}
