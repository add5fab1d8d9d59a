/*
 * An immutable pair of host key and optional alias with value equality; host must not be null
 * because equals and hashCode dereference it, while alias may be null.
 */
package unnamed;

/** One client-certificate line of "web_engine.mutual_tls": a host key and, optionally, its alias. */
public class CertAliasEntry {
    public final String host;
    public final String alias;

    public CertAliasEntry(String host, String alias) {
        this.host = host;
        this.alias = alias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CertAliasEntry e && host.equals(e.host) && java.util.Objects.equals(alias, e.alias);
    }

    @Override
    public int hashCode() {
        return host.hashCode() * 31 + java.util.Objects.hashCode(alias);
    }
}
