/*
 * Every field is fixed at construction. answered is an AtomicBoolean shared by whoever may settle
 * the request, and its first successful compareAndSet settles it.
 */
package unnamed;

import java.net.URL;
import java.security.Principal;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A server's request for a client certificate that no stored alias answered, waiting in the
 * verifier's listeners under the host key until it is answered or ignored (once).
 */
public final class PendingCertificateRequest {
    public final URL url;
    public final int port;
    public final String[] keyTypes;
    public final Principal[] issuers;
    public final AtomicBoolean answered;
    public final CertificateVerifier verifier;
    public final String alias;
    public final BooleanProvider active;
    public final ActionTask refresh;

    public PendingCertificateRequest(URL url, int port, String[] keyTypes, Principal[] issuers, AtomicBoolean answered,
            CertificateVerifier verifier, String alias, BooleanProvider active, ActionTask refresh) {
        this.url = url;
        this.port = port;
        this.keyTypes = keyTypes;
        this.issuers = issuers;
        this.answered = answered;
        this.verifier = verifier;
        this.alias = alias;
        this.active = active;
        this.refresh = refresh;
    }

    /** Drops the request without a certificate; a later handshake may ask again. */
    public void ignore() {
        // compareAndSet lets only the first caller through, so a second ignore does nothing. The
        // two-argument remove drops the alias entry only while it still maps to this request, so a
        // newer request stored under the same alias stays in place.
        if (answered.compareAndSet(false, true)) {
            ((Map) verifier.listeners).remove(alias, this);
        }
    }
}
