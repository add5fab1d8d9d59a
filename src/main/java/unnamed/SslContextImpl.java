/*
 * SSL context base that creates LeakAwareBuffer engines and hands itself to SslContextCleaner when
 * finalized. The first constructor converts a NegotiatorConfig to a Negotiator and passes an
 * endpoint identification algorithm to AbstractSslContext. The second takes a ready Negotiator and
 * passes null for that algorithm. Both pass false for the flag after enableOcsp.
 */
package unnamed;

import io.netty.buffer.ByteBufAllocator;

import java.security.cert.Certificate;
import java.util.Map;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;

public abstract class SslContextImpl extends AbstractSslContext {
    @Override
    public final void finalize() throws Throwable {
        // super.finalize runs first; if it throws, releaseIfNeeded is skipped.
        super.finalize();
        SslContextCleaner.releaseIfNeeded(this);
    }

    public SslContextImpl(Iterable<String> iterable, CipherSuiteFilter cipherSuiteFilter, NegotiatorConfig negotiatorConfig, int mode, Certificate[] certificates, ClientAuthMode clientAuthMode, String[] protocols, boolean startTls, String endpointIdentificationAlgorithm, boolean enableOcsp, SessionConfig sessionConfig, Map.Entry<SslOption, Object>... options) throws SSLException {
        // Negotiator conversion happens inside the super call, so a failing conversion stops
        // construction before any context state exists.
        super(iterable, cipherSuiteFilter, AbstractSslContext.toNegotiator(negotiatorConfig), mode, certificates, clientAuthMode, protocols, startTls, endpointIdentificationAlgorithm, enableOcsp, false, sessionConfig, options);
    }

    public SslContextImpl(Iterable<String> iterable, CipherSuiteFilter cipherSuiteFilter, Negotiator negotiator, int mode, Certificate[] certificates, ClientAuthMode clientAuthMode, String[] protocols, boolean startTls, boolean enableOcsp, SessionConfig sessionConfig, Map.Entry<SslOption, Object>... options) throws SSLException {
        // Passes null as the endpoint identification algorithm, so engines from this context carry
        // none.
        super(iterable, cipherSuiteFilter, negotiator, mode, certificates, clientAuthMode, protocols, startTls, null, enableOcsp, false, sessionConfig, options);
    }

    @Override // unnamed.AbstractSslContext
    public final SSLEngine newEngine0(ByteBufAllocator allocator, String peerHost, int peerPort, boolean compatibilityMode) {
        // Each call builds a new engine tied to this context, carrying the inherited
        // endpointIdentificationAlgorithm field.
        return new LeakAwareBuffer(this, allocator, peerHost, peerPort, compatibilityMode, this.endpointIdentificationAlgorithm);
    }
}
