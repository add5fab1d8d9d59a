/*
 * One shared instance maps a Java cipher suite name to OkHttp's CipherSuite through forJavaName.
 */
package unnamed;

/** Cipher suites by their Java name (OkHttp's CipherSuite). */
public final class CipherSpec {
    public static final CipherSpec registry = new CipherSpec();

    private CipherSpec() {
    }

    public okhttp3.CipherSuite forName(String javaName) {
        return okhttp3.CipherSuite.forJavaName(javaName);
    }
}
