/*
 * Maps the tree's own SSL types onto the served Netty base before calling it. The cipher filter
 * goes in as a method reference, the client-auth mode is mapped by constant name, and the option
 * entries are retyped to Netty's option type. toNegotiator wraps Netty's OpenSSL negotiator in the
 * tree's Negotiator interface by forwarding each query.
 */
package unnamed;

import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.OpenSslApplicationProtocolNegotiator;
import io.netty.handler.ssl.SslContextOption;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;
import javax.net.ssl.SSLException;

/**
 * Netty's ReferenceCountedOpenSslContext as the OpenSSL context (SslContextImpl) extends it, over the
 * tree's cipher filter, client-auth mode and options. The served context resumes sessions through
 * Netty's own controller, which the tree's SessionConfig is not; it is made without one.
 */
public abstract class AbstractSslContext extends ResourceHandle {
    /** The algorithm every engine of this context checks the peer's identity with (null: none). */
    public final String endpointIdentificationAlgorithm;

    @SafeVarargs
    protected AbstractSslContext(Iterable<String> ciphers, CipherSuiteFilter cipherFilter, Negotiator apn, int mode,
            Certificate[] keyCertChain, ClientAuthMode clientAuth, String[] protocols, boolean startTls,
            String endpointIdentificationAlgorithm, boolean enableOcsp, boolean leakDetection, SessionConfig sessionConfig,
            Map.Entry<SslOption, Object>... options) throws SSLException {
        // ClientAuth.valueOf maps by constant name, so ClientAuthMode must use Netty's names; any
        // other name throws IllegalArgumentException.
        super(ciphers, cipherFilter::filterCipherSuites, apn, mode, keyCertChain, ClientAuth.valueOf(clientAuth.name()),
                protocols, startTls, endpointIdentificationAlgorithm, enableOcsp, leakDetection, toServed(options));
        // Also kept on this class, so engines of this context can read it without asking the base.
        this.endpointIdentificationAlgorithm = endpointIdentificationAlgorithm;
    }

    @SuppressWarnings("unchecked")
    private static Map.Entry<SslContextOption<?>, Object>[] toServed(Map.Entry<SslOption, Object>[] options) {
        // The same array goes on unchanged. The double cast changes only its static type, so each
        // entry's key is used as a Netty option just as it is.
        return (Map.Entry<SslContextOption<?>, Object>[]) (Map.Entry<?, ?>[]) options;
    }

    /** The negotiator for config's protocols and failure behaviours (Netty's toNegotiator). */
    public static Negotiator toNegotiator(NegotiatorConfig config) {
        // config.config is handed to the other toNegotiator overload, and the result is captured
        // by the wrapper below.
        OpenSslApplicationProtocolNegotiator negotiator = toNegotiator(config.config);
        // Every method forwards to the captured OpenSSL negotiator, so the wrapper keeps no state
        // of its own.
        return new Negotiator() {
            @Override
            public List<String> protocols() {
                return negotiator.protocols();
            }

            @Override
            public io.netty.handler.ssl.ApplicationProtocolConfig.Protocol protocol() {
                return negotiator.protocol();
            }

            @Override
            public io.netty.handler.ssl.ApplicationProtocolConfig.SelectorFailureBehavior selectorFailureBehavior() {
                return negotiator.selectorFailureBehavior();
            }

            @Override
            public io.netty.handler.ssl.ApplicationProtocolConfig.SelectedListenerFailureBehavior selectedListenerFailureBehavior() {
                return negotiator.selectedListenerFailureBehavior();
            }
        };
    }
}
