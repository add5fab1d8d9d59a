/*
 * Immutable holder that wraps a host string in a nested Url, so the host is read as h.d.
 */
package unnamed;

/** The address a connection goes to (okhttp's Address): h is its URL, whose d is the host. */
public final class SearchParams {
    public final Url h;

    public SearchParams(String host) {
        this.h = new Url(host);
    }

    public static final class Url {
        public final String d;

        public Url(String host) {
            this.d = host;
        }
    }
}
