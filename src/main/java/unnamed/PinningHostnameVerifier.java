/*
 * Decides whether a TLS session is accepted for a host. A provider gate is checked first, then the
 * wrapped verifier, and only when that verifier refuses is CertificateVerifier given the peer's
 * X.509 chain. The constructor stores all collaborators, and verify reads the provider on every
 * call, so a change to its answer applies to the next handshake.
 */
package unnamed;

import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class PinningHostnameVerifier implements HostnameVerifier {
    public final BooleanProvider pinningEnabled;
    public final HostnameVerifier delegate;
    public final String hostname;
    public final ConfigSource pinSet;
    public final CertificateVerifier pinValidator;
    public final URL url;
    public final LambdaContinuation pinPolicy;
    public final ActionTask failureHandler;

    public PinningHostnameVerifier(BooleanProvider pinningEnabled, HostnameVerifier delegate, String hostname, ConfigSource pinSet, CertificateVerifier pinValidator, URL url, LambdaContinuation pinPolicy, ActionTask failureHandler) {
        this.pinningEnabled = pinningEnabled;
        this.delegate = delegate;
        this.hostname = hostname;
        this.pinSet = pinSet;
        this.pinValidator = pinValidator;
        this.url = url;
        this.pinPolicy = pinPolicy;
        this.failureHandler = failureHandler;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            BooleanProvider pinningEnabled = this.pinningEnabled;
            // A false answer from the provider rejects the session before either verifier runs.
            if (!((Boolean) pinningEnabled.get()).booleanValue()) {
                return false;
            }
            // The wrapped verifier's acceptance ends the check; the certificate path below runs
            // only when it refuses.
            if (this.delegate.verify(hostname, session)) {
                return true;
            }
            Certificate[] peerCertificates = session.getPeerCertificates();
            // Throws NullPointerException if the session returned no array.
            peerCertificates.getClass();
            ArrayList x509Certificates = new ArrayList();
            int length = peerCertificates.length;
            for (int i = 0; i < length; i++) {
                Certificate certificate = peerCertificates[i];
                // Non-X.509 entries are dropped, so the array handed on may be shorter than the
                // peer chain, or empty.
                if (certificate instanceof X509Certificate) {
                    x509Certificates.add(certificate);
                }
            }
            // Passes the hostname stored at construction, not the one this call received, along
            // with the filtered chain; the returned boolean is the verdict.
            return CertificateVerifier.handleCertificateError(pinningEnabled, this.hostname, this.pinSet, this.pinValidator, this.url, this.pinPolicy, this.failureHandler, (X509Certificate[]) x509Certificates.toArray(new X509Certificate[0]), 2);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions such as SSLPeerUnverifiedException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
