/*
 * Immutable host and port pair. The host is normalized through HostNormalizer, and a port of -1
 * becomes 443. Any other port must lie in 1 to 65535.
 */
package unnamed;

public final class HostPort {
    private static final int DEFAULT_PORT = 443;
    public final String host;
    public final int port;

    public HostPort(String hostname, int unvalidatedPort) {
        final String normalizedHost = HostNormalizer.normalize(hostname);
        if (normalizedHost == null) {
            Logger3.error("unexpected hostname: ".concat(hostname));
            // throw null raises a NullPointerException after logging, so construction fails for
            // any host the normalizer returns null for.
            throw null;
        }
        this.host = normalizedHost;
        if(unvalidatedPort == -1) {
            this.port = DEFAULT_PORT;
        } else {
            if(!(1 <= unvalidatedPort && unvalidatedPort < 65536)) {
                Logger3.error(StringHelper.append(unvalidatedPort, "unexpected port: "));
                throw null;
            }
            this.port = unvalidatedPort;
        }
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof HostPort
            && ((HostPort) o).host.equals(host)
            && ((HostPort) o).port == port);
    }

    @Override
    public int hashCode() {
        int result = host.hashCode();
        result = 31 * result + port;
        return result;
    }

    @Override
    public String toString() {
        // The default port is left out, so port 443 prints as just the host and 8080 as host:8080.
        return (port == DEFAULT_PORT) ? host : host + ':' + port;
    }
}
