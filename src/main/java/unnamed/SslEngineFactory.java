/*
 * Abstract base whose single method produces an SSLEngine from a given engine plus further
 * arguments, including handshake parameters.
 */
package unnamed;

import javax.net.ssl.SSLEngine;

public abstract class SslEngineFactory implements EngineFactoryBase {
     public abstract SSLEngine createEngine(SSLEngine sslEngine, io.netty.buffer.p currentBuffer, HandshakeParams handshakeParams, boolean isDurationalTypeDefOpts);
}
