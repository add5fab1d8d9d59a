/*
 * A single-method hook that takes a trust manager and returns either that manager or a replacement
 * that wraps it.
 */
package unnamed;

import javax.net.ssl.X509TrustManager;

/** Turns a plain trust manager into an extended one where it can (Netty's OpenSslX509TrustManagerWrapper.TrustManagerWrapper). */
public interface ManagerWrapper {
    X509TrustManager wrapIfNeeded(X509TrustManager manager);
}
