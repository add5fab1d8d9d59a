package io.netty.handler.ssl;

import io.netty.buffer.ByteBufAllocator;

/**
 * The served ReferenceCountedOpenSslEngine with its package-private constructor opened to the
 * flattened engine (unnamed.BaseBuffer); it is made without SNI names, as Netty 4.1 made it.
 */
public abstract class OpenSslEngineBase extends ReferenceCountedOpenSslEngine {
    protected OpenSslEngineBase(ReferenceCountedOpenSslContext context, ByteBufAllocator alloc, String peerHost,
            int peerPort, boolean jdkCompatibilityMode, boolean leakDetection, String endpointIdentificationAlgorithm) {
        super(context, alloc, peerHost, peerPort, jdkCompatibilityMode, leakDetection, endpointIdentificationAlgorithm, null);
    }
}
