/*
 * Clears a buffer's contents in place.
 */
package unnamed;

/** Netty's SslUtils as the flattened PEM value calls it. */
public final class SslUtils {
    private SslUtils() {
    }

    /** Overwrites a writable buffer's bytes with zeros (sensitive key material on release). */
    public static void zeroout(PemContentBuf buffer) {
        // Read-only buffers cannot be written, so they are left unchanged instead of failing.
        if (!buffer.isReadOnly()) {
            // Clears the whole capacity from index 0, not only the readable bytes.
            buffer.setZero(0, buffer.capacity());
        }
    }
}
