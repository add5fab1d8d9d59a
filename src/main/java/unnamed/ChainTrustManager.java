/*
 * Checks a server chain with the platform's trust extensions against the viewer URL's host and
 * turns a rejection into an SslError code for CertificateVerifier.handleCertificateError; only a
 * false answer there lets the original exception through. Client checks and accepted issuers go
 * unchanged to the wrapped delegate. Every server check first asks the active flag, so a viewer
 * that is gone fails its handshakes.
 */
package unnamed;

import android.net.http.SslError;
import android.net.http.X509TrustManagerExtensions;

import java.net.URL;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * The platform's trust check for a viewer's connection; a chain it rejects still passes when the
 * SSL error mode (and, in ASK mode, the user) accepts it for this host.
 */
public final class ChainTrustManager implements X509TrustManager {
    public final X509TrustManager delegate;
    /**
     * Read at the start of every server check, and also handed to the error handler.
     */
    public final BooleanProvider active;
    public final X509TrustManagerExtensions extensions;
    public final URL url;
    public final String hostKey;
    public final ConfigSource settings;
    public final CertificateVerifier verifier;
    public final LambdaContinuation onError;
    public final ActionTask refresh;

    public ChainTrustManager(X509TrustManager delegate, BooleanProvider active, X509TrustManagerExtensions extensions, URL url,
            String hostKey, ConfigSource settings, CertificateVerifier verifier, LambdaContinuation onError, ActionTask refresh) {
        this.delegate = delegate;
        this.active = active;
        this.extensions = extensions;
        this.url = url;
        this.hostKey = hostKey;
        this.settings = settings;
        this.verifier = verifier;
        this.onError = onError;
        this.refresh = refresh;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Checked before trust evaluation, so no certificate handling or user prompt starts for an
        // inactive viewer.
        if (!(Boolean) active.get()) {
            throw new CertificateException("Viewer is no longer active");
        }
        try {
            // The server check goes through the extensions with url's host rather than through
            // delegate, which is used only for client checks and issuers.
            extensions.checkServerTrusted(chain, authType, url.getHost());
        } catch (CertificateException rejected) {
            int code = errorCode(rejected);
            // True means the error was accepted for this host and the handshake goes on; false
            // rethrows the original exception with its cause chain intact.
            if (!CertificateVerifier.handleCertificateError(active, hostKey, settings, verifier, url, onError, refresh, chain, code)) {
                throw rejected;
            }
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }

    /**
     * Walks the whole cause chain, since the expiry or validity exception may be wrapped; the
     * first expired or not-yet-valid link decides, and anything else is untrusted. For example, a
     * CertificateException caused by CertificateExpiredException gives SSL_EXPIRED.
     */
    private static int errorCode(Throwable rejected) {
        for (Throwable t = rejected; t != null; t = t.getCause()) {
            if (t instanceof CertificateExpiredException) {
                return SslError.SSL_EXPIRED;
            }
            if (t instanceof CertificateNotYetValidException) {
                return SslError.SSL_NOTYETVALID;
            }
        }
        return SslError.SSL_UNTRUSTED;
    }
}
