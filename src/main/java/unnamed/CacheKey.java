/*
 * A value key for remembered certificate answers: two keys are equal only when host, fingerprint
 * and error code all match.
 */
package unnamed;

/** One certificate-error question: the host key, the chain's fingerprint and the SSL error code. */
public final class CacheKey {
    public final String host;
    public final String fingerprint;
    public final int errorCode;

    public CacheKey(String host, String fingerprint, int errorCode) {
        this.host = host;
        this.fingerprint = fingerprint;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object other) {
        // host and fingerprint must not be null, or equals throws.
        return other instanceof CacheKey k && host.equals(k.host) && fingerprint.equals(k.fingerprint)
                && errorCode == k.errorCode;
    }

    @Override
    public int hashCode() {
        // Hashes as (host*31 + fingerprint)*31 + code, which agrees with equals.
        return (host.hashCode() * 31 + fingerprint.hashCode()) * 31 + errorCode;
    }
}
