package unnamed;

import io.netty.handler.ssl.OpenSslApplicationProtocolNegotiator;

/** Netty's OpenSslApplicationProtocolNegotiator under the name the OpenSSL context (SslContextImpl) takes. */
public interface Negotiator extends OpenSslApplicationProtocolNegotiator {
}
