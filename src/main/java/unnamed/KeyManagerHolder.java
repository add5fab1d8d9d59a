/*
 * Adds a client-side entry that takes the raw contents of a certificate request, namely the
 * certificate-type bytes and the DER-encoded issuer names. It decodes the issuers into
 * X500Principal objects, maps the type bytes through clientKeyTypes, and hands both to the
 * inherited overload. Any failure is recorded on the engine before it propagates.
 */
package unnamed;

import io.netty.handler.ssl.OpenSslKeyMaterials;
import io.netty.handler.ssl.ReferenceCountedOpenSslEngine;
import javax.net.ssl.SSLException;
import javax.net.ssl.X509KeyManager;
import javax.security.auth.x500.X500Principal;

/** Netty's OpenSslKeyMaterialManager as the client-certificate callback (SslCertificateCallback) holds it. */
public final class KeyManagerHolder extends OpenSslKeyMaterials {
    public KeyManagerHolder(X509KeyManager keyManager, String password) {
        super(keyManager, password);
    }

    /**
     * Sets on engine the client key and chain for the key types (ClientCertificateType codes) and
     * issuers (DER-encoded names) the server asked for; a failure also fails the engine's handshake.
     */
    public void setKeyMaterialClientSide(ReferenceCountedOpenSslEngine engine, byte[] keyTypeBytes,
            byte[][] asn1DerEncodedPrincipals) throws Exception {
        try {
            // Null principals stay null and are not turned into an empty array.
            X500Principal[] issuers = null;
            if (asn1DerEncodedPrincipals != null) {
                issuers = new X500Principal[asn1DerEncodedPrincipals.length];
                for (int i = 0; i < asn1DerEncodedPrincipals.length; i++) {
                    // A malformed encoding makes the X500Principal constructor throw
                    // IllegalArgumentException, which the catch below handles like any other
                    // failure.
                    issuers[i] = new X500Principal(asn1DerEncodedPrincipals[i]);
                }
            }
            setKeyMaterialClientSide(engine, clientKeyTypes(keyTypeBytes), issuers);
        } catch (Throwable cause) {
            initHandshakeException(engine, cause);
            // Exceptions, checked or not, are rethrown as they are; only an Error or another
            // non-Exception Throwable is wrapped in an SSLException.
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw new SSLException(cause);
        }
    }
}
