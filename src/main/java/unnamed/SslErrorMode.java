/*
 * Three choices for certificate errors, with allValues giving them in declaration order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** What the web view does on a certificate error ("web_engine.ssl_error_mode", stored by name). */
public enum SslErrorMode {
    BLOCK,
    ASK,
    PROCEED;

    /**
     * A read-only list in declaration order; adding to it throws UnsupportedOperationException.
     */
    public static final List<SslErrorMode> allValues = Collections.unmodifiableList(Arrays.asList(values()));
}
