/*
 * Equality and hashing use the array's contents, so ids with equal bytes find the same map entry;
 * the array is kept as passed, not copied.
 */
package unnamed;

import java.util.Arrays;

/** A TLS session id as a map key (Netty's OpenSslSessionId): equal when the bytes are. */
public final class SessionId {
    private final byte[] id;

    public SessionId(byte[] id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SessionId && Arrays.equals(id, ((SessionId) other).id);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(id);
    }
}
