package io.netty.handler.ssl;

import io.netty.buffer.ByteBufAllocator;
import java.security.cert.Certificate;
import java.util.Map;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;

/**
 * The served ReferenceCountedOpenSslContext with its package-private constructor, engine factory
 * and negotiator conversion opened to the flattened native context (unnamed.ResourceHandle). It is
 * made as Netty 4.1 made it: without SNI names, resumption controller or credentials.
 */
public abstract class OpenSslContextBase extends ReferenceCountedOpenSslContext {
    @SafeVarargs
    protected OpenSslContextBase(Iterable<String> ciphers, CipherSuiteFilter cipherFilter,
            OpenSslApplicationProtocolNegotiator apn, int mode, Certificate[] keyCertChain, ClientAuth clientAuth,
            String[] protocols, boolean startTls, String endpointIdentificationAlgorithm, boolean enableOcsp,
            boolean leakDetection, Map.Entry<SslContextOption<?>, Object>... ctxOptions) throws SSLException {
        super(ciphers, cipherFilter, apn, mode, keyCertChain, clientAuth, protocols, startTls,
                endpointIdentificationAlgorithm, enableOcsp, leakDetection, null, null, ctxOptions, null);
    }

    /** Makes an engine bound to this context (the context's newEngine calls it). */
    @Override
    public abstract SSLEngine newEngine0(ByteBufAllocator alloc, String peerHost, int peerPort, boolean jdkCompatibilityMode);

    public static OpenSslApplicationProtocolNegotiator toNegotiator(ApplicationProtocolConfig config) {
        return ReferenceCountedOpenSslContext.toNegotiator(config);
    }
}
