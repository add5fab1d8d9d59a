/*
 * Delegates host canonicalization to OkHttp's toCanonicalHost, with normalize as a second entry
 * point to the same call, and keeps a regex for address-like text.
 */
package unnamed;

import okhttp3.internal.HostnamesKt;

/**
 * Stand-in for the flattened OkHttp host helpers: canonical hosts come from the real OkHttp
 * (lower case, IDN to ASCII, IP addresses in canonical form; null when invalid).
 */
public final class HostNormalizer {
    /** Text that looks like an IPv6 or IPv4 address rather than a host name. */
    public static final PathPattern IP_ADDRESS = new PathPattern("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private HostNormalizer() {
    }

    public static String toCanonicalHost(String host) {
        return HostnamesKt.toCanonicalHost(host);
    }

    /**
     * Gives the same result as toCanonicalHost for every input.
     */
    public static String normalize(String host) {
        return toCanonicalHost(host);
    }
}
