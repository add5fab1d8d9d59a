/*
 * Copies a certificate array into an immutable list; a null array gives EmptyList, while List.of
 * throws NullPointerException if any element is null.
 */
package unnamed;

import java.util.List;

/** An unmodifiable copy of a certificate array; null gives the empty list. */
public final class CertificateList {
    private CertificateList() {
    }

    public static List<Object> copyOf(Object[] certificates) {
        return certificates == null ? EmptyList.INSTANCE : List.of(certificates);
    }
}
