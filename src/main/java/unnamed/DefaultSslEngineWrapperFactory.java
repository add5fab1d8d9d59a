package unnamed;

/** The wrapper factory that leaves the engine as it is (Netty's default JDK negotiator's). */
public final class DefaultSslEngineWrapperFactory implements SslEngineWrapperFactory {
}
