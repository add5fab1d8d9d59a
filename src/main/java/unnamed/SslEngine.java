package unnamed;

/** A native TLS engine (Netty's ReferenceCountedOpenSslEngine) as its delegated tasks see it. */
public abstract class SslEngine {
    /** Whether the engine was shut down and its native side freed. */
    public abstract boolean isDestroyed();
}
