/*
 * Adds nothing of its own: the constructor hands the context, allocator, peer host and port and
 * the three engine options straight to OpenSslEngineBase.
 */
package unnamed;

import io.netty.buffer.ByteBufAllocator;
import io.netty.handler.ssl.OpenSslEngineBase;

/** Netty's ReferenceCountedOpenSslEngine (an SSLEngine over a native OpenSSL session) under its flattened name. */
public abstract class BaseBuffer extends OpenSslEngineBase {
    protected BaseBuffer(ResourceHandle context, ByteBufAllocator alloc, String peerHost, int peerPort,
            boolean jdkCompatibilityMode, boolean leakDetection, String endpointIdentificationAlgorithm) {
        super(context, alloc, peerHost, peerPort, jdkCompatibilityMode, leakDetection, endpointIdentificationAlgorithm);
    }
}
