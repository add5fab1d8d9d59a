package unnamed;

/** Wraps a TLS engine for application-protocol negotiation (Netty's SslEngineWrapperFactory). */
public interface SslEngineWrapperFactory {
}
