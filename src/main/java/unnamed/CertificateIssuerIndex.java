/*
 * Indexes X.509 certificates by subject name so that a certificate's issuer can be found among
 * them. The constructor groups the given certificates into insertion-ordered sets keyed by subject
 * principal. findIssuer looks up the set stored under a certificate's issuer name and returns the
 * first member whose public key verifies that certificate's signature. Equality and hash code
 * depend on the map alone.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements IssuerLookup {
    /**
     * Maps each subject principal to a LinkedHashSet of certificates with that subject; the raw
     * types mean every lookup casts the value back to a Set.
     */
    public final LinkedHashMap issuerToCertificates;

    public CertificateIssuerIndex(X509Certificate... certificates) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (X509Certificate x509Certificate : certificates) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // Several certificates can share one subject, so each key holds a set; certificates
            // equal to one already added collapse into a single entry.
            Set set = (Set) map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                map.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.issuerToCertificates = map;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || ((o instanceof CertificateIssuerIndex) && ((CertificateIssuerIndex) o).issuerToCertificates.equals(this.issuerToCertificates));
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate certificate) {
        // If no indexed subject matches the issuer name, the lookup gives null and the method
        // returns without checking any signature.
        Set set = (Set) this.issuerToCertificates.get(certificate.getIssuerX500Principal());
        Object obj = null;
        if (set == null) {
            return null;
        }
        // The issuer is the first candidate whose public key verifies the certificate's signature.
        for (Object next : set) {
            Certificate candidate = (X509Certificate) next;
            // verify throws when the key does not match or the signature is bad; any exception
            // moves on to the next candidate, so null comes back if none verifies.
            try {
                certificate.verify(candidate.getPublicKey());
                obj = next;
                break;
            } catch (Exception e) {
            }
        }
        return (X509Certificate) obj;
    }

    @Override
    public final int hashCode() {
        return this.issuerToCertificates.hashCode();
    }
}
