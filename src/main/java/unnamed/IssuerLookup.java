/*
 * Looks up the certificate that issued a given certificate.
 */
package unnamed;

/** Finds the trusted certificate that issued a certificate, or null. */
public interface IssuerLookup {
    java.security.cert.X509Certificate findIssuer(java.security.cert.X509Certificate certificate);
}
