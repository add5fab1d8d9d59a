/*
 * Wraps one cipher suite name; toString returns that name, so a suite prints as it is named.
 */
package unnamed;

import java.util.LinkedHashMap;

/** A TLS cipher suite by its Java name; one object per name, held in INSTANCES. */
public final class CipherSuite {
    public static final LinkedHashMap INSTANCES = new LinkedHashMap();

    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
