/*
 * A static wrapper whose g passes both arguments straight to DomainUtils.canonicalizeHost and
 * returns its result unchanged.
 */
package unnamed;

/** Host helpers: g canonicalizes a host name (a trailing dot is dropped unless keepTrailingDot), null when it is not one (see DomainUtils.canonicalizeHost). */
public final class HostCanonicalizer {
    private HostCanonicalizer() {
    }

    public static String g(String host, boolean keepTrailingDot) {
        return DomainUtils.canonicalizeHost(host, keepTrailingDot);
    }
}
