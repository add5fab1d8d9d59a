/*
 * Adds nothing to CertAliasEntry but its type; both strings go straight to super.
 */
package unnamed;

/** The client-certificate entry for one host key, under the name the TLS set-up gives it. */
public final class PinEntry extends CertAliasEntry {
    public PinEntry(String host, String alias) {
        super(host, alias);
    }
}
