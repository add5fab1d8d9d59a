package unnamed;

import java.util.Map;

/**
 * The "proceed" answer to a certificate error: the key counts as accepted from now on, the
 * question is dropped and, while the viewer is still open, it loads again.
 */
public final class RequestCallback implements Action {
    public final CertificateVerifier verifier;
    public final CacheKey key;
    public final LambdaObjectRef request;
    public final BooleanProvider active;
    public final ActionTask refresh;

    public RequestCallback(CertificateVerifier verifier, CacheKey key, LambdaObjectRef request, BooleanProvider active, ActionTask refresh) {
        this.verifier = verifier;
        this.key = key;
        this.request = request;
        this.active = active;
        this.refresh = refresh;
    }

    @Override
    public Object invoke() {
        ((Map) verifier.pendingRequests).put(key, Boolean.TRUE);
        ((Map) verifier.resolvedCertificates).remove(key, request.f);
        if ((Boolean) active.get()) {
            refresh.invoke();
        }
        return Unit.INSTANCE;
    }
}
