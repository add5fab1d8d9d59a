/*
 * Wraps an already-read list as an Action: invoke returns the same list object on every call, with
 * no copy and no further reading.
 */
package unnamed;

/** Supplies a certificate list already read (kind 1: the peer certificates of a handshake). */
public final class CertificateBox implements Action {
    private final java.util.List<?> certificates;
    private final int kind;

    public CertificateBox(java.util.List<?> certificates, int kind) {
        this.certificates = certificates;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return certificates;
    }
}
