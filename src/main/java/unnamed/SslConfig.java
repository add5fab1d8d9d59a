/*
 * Combines handshake parameters with the factory that wraps each TLS engine for protocol
 * negotiation.
 */
package unnamed;

/** The application protocols and engine wrapping of a JDK TLS context (Netty's JdkApplicationProtocolNegotiator). */
public interface SslConfig extends HandshakeParams {
    SslEngineWrapperFactory wrapperFactory();
}
