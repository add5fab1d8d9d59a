/*
 * Supplies client-side key material during a TLS handshake: tcnative calls handle with the native
 * SSL pointer, the matching engine is looked up in the engine set, and a found engine gets key
 * material from the holder.
 */
package unnamed;

import io.netty.handler.ssl.ReferenceCountedOpenSslEngine;
import io.netty.internal.tcnative.CertificateCallback;

public final class SslCertificateCallback implements CertificateCallback {
    private final EngineSet engines;
    private final KeyManagerHolder keyManagerHolder;

    public SslCertificateCallback(EngineSet engines, KeyManagerHolder keyManagerHolder) {
        this.engines = engines;
        this.keyManagerHolder = keyManagerHolder;
    }

    @Override
    public void handle(long ssl, byte[] keyTypeBytes, byte[][] asn1DerEncodedPrincipals) throws Exception {
        // The engine may be gone in the meantime.
        ReferenceCountedOpenSslEngine engine = engines.get(ssl);
        // With no engine, the call returns without setting key material.
        if (engine != null) {
            keyManagerHolder.setKeyMaterialClientSide(engine, keyTypeBytes, asn1DerEncodedPrincipals);
        }
    }
}
