package unnamed;

/** The key of a pending HTTP-auth request: the host and realm asked for. */
public final class RequestKey {
    public final String host;
    public final String realm;

    public RequestKey(String host, String realm) {
        this.host = host;
        this.realm = realm;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestKey key && key.host.equals(host) && java.util.Objects.equals(key.realm, realm);
    }

    @Override
    public int hashCode() {
        return host.hashCode() * 31 + java.util.Objects.hashCode(realm);
    }
}
