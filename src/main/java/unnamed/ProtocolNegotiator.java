package unnamed;

import io.netty.handler.ssl.ApplicationProtocolNegotiator;

/** The application protocols offered in a TLS handshake (Netty's ApplicationProtocolNegotiator). */
public interface ProtocolNegotiator extends ApplicationProtocolNegotiator {
}
