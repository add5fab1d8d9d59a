/*
 * Serves as a map key: the hash is computed once in the constructor from the host and port. equals
 * compares the port exactly and the host ignoring case, with two null hosts counted as equal.
 */
package unnamed;

import io.netty.util.AsciiString;

/**
 * The key of Netty's OpenSSL client session cache (SessionRegistry): a peer's host, matched without
 * regard to case, and port, taken as they are.
 */
public final class HostPortKey {
    private final String host;
    private final int port;
    private final int hash;

    public HostPortKey(String host, int port) {
        this.host = host;
        this.port = port;
        // AsciiString.hashCode ignores ASCII case, so "HOST" and "host" hash alike, as
        // equalsIgnoreCase requires.
        this.hash = 31 * AsciiString.hashCode(host) + port;
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HostPortKey)) {
            return false;
        }
        HostPortKey other = (HostPortKey) obj;
        return port == other.port && (host == null ? other.host == null : host.equalsIgnoreCase(other.host));
    }
}
