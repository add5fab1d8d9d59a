/*
 * Immutable pair of key and chain. The array reference is kept as passed, not copied, so later
 * changes to the array show through.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/** A client key with its certificate chain, as read from KeyChain. */
public final class Constants6 {
    public final PrivateKey first;
    public final X509Certificate[] second;

    public Constants6(PrivateKey first, X509Certificate[] second) {
        this.first = first;
        this.second = second;
    }
}
