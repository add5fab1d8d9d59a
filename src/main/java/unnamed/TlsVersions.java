/*
 * Static lookup that maps a Java TLS protocol name to OkHttp's TlsVersion by calling forJavaName.
 */
package unnamed;

/** TLS versions by their Java name (OkHttp's TlsVersion). */
public final class TlsVersions {
    private TlsVersions() {
    }

    public static okhttp3.TlsVersion forName(String javaName) {
        return okhttp3.TlsVersion.forJavaName(javaName);
    }
}
