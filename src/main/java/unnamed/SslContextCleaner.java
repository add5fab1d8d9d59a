/*
 * Adds no members, and the private constructor keeps it from being instantiated.
 */
package unnamed;

/** {@link LeakHelper} (Netty's OpenSsl.releaseIfNeeded) under the name the OpenSSL context's finalizer calls. */
public final class SslContextCleaner extends LeakHelper {
    private SslContextCleaner() {
    }
}
