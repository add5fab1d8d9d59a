package unnamed;

/** Host helpers under a short name: g canonicalizes a host name (a trailing dot is dropped unless keepTrailingDot), null when it is not one (see DomainUtils.canonicalizeHost). */
public final class xq4 {
    private xq4() {
    }

    public static String g(String host, boolean keepTrailingDot) {
        return DomainUtils.canonicalizeHost(host, keepTrailingDot);
    }
}
