package unnamed;

/** The application-protocol settings an engine is wrapped with (Netty's JdkApplicationProtocolNegotiator). */
public interface HandshakeParams extends ProtocolNegotiator {
}
