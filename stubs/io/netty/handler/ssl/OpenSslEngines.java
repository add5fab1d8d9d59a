package io.netty.handler.ssl;

/**
 * The served OpenSslEngineMap (package-private) of an OpenSSL context, opened to the flattened
 * callbacks (unnamed.EngineSet): the context's live engines by their native SSL pointer.
 */
public class OpenSslEngines {
    private final OpenSslEngineMap engines;

    public OpenSslEngines(ReferenceCountedOpenSslContext context) {
        this.engines = context.engines;
    }

    /** The engine of the native SSL pointer, or null once it is gone. */
    public ReferenceCountedOpenSslEngine get(long ssl) {
        return engines.get(ssl);
    }
}
