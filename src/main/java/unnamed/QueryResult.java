/*
 * Holds the negotiated values of a handshake and keeps the peer certificates behind an Action, so
 * they are computed only when asked for.
 */
package unnamed;

import java.util.List;

/**
 * A TLS handshake as a session reports it: the protocol version, the cipher suite, the local
 * certificates and the peer's (read on demand).
 */
public final class QueryResult {
    public final okhttp3.TlsVersion tlsVersion;
    public final okhttp3.CipherSuite cipherSuite;
    public final List<?> localCertificates;
    private final Action peerCertificates;

    public QueryResult(okhttp3.TlsVersion tlsVersion, okhttp3.CipherSuite cipherSuite, List<?> localCertificates, Action peerCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificates = peerCertificates;
    }

    public List<?> peerCertificates() {
        // The Action runs again on every call, since nothing is cached here; a result that is not
        // a List throws ClassCastException.
        return (List<?>) peerCertificates.invoke();
    }

    /** peerCertificates under its short name. */
    public List<?> a() {
        return peerCertificates();
    }
}
