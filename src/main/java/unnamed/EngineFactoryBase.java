package unnamed;

/** A factory of wrapped SSL engines (Netty's SslEngineWrapperFactory). */
public interface EngineFactoryBase {
}
