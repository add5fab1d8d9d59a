/*
 * Wraps an OkHttp HttpUrl and copies its main parts into final fields once, at construction.
 * entity strips the public suffix using OkHttp's topPrivateDomain, and newBuilder starts a
 * UrlBuilder from this URL. Equality and hash code both use the canonical text, so two inputs that
 * OkHttp normalises to the same URL compare equal.
 */
package unnamed;

import okhttp3.HttpUrl;

/**
 * Stand-in for the flattened OkHttp HttpUrl: an http or https URL parsed by the real OkHttp
 * (com.squareup.okhttp3:okhttp), its parts exposed as the callers read them. Username and
 * password are decoded; url (also href, normalizedUrl) is the canonical text.
 */
public final class ParsedUrl implements EntryKey {
    public final HttpUrl http;
    public final String scheme;
    public final String username;
    public final String password;
    public final String host;
    public final int port;
    public final String url;
    public final String href;
    public final String normalizedUrl;

    public ParsedUrl(HttpUrl http) {
        this.http = http;
        this.scheme = http.scheme();
        this.username = http.username();
        this.password = http.password();
        this.host = http.host();
        this.port = http.port();
        this.url = http.toString();
        this.href = url;
        this.normalizedUrl = url;
    }

    /**
     * The host without its public suffix ("www.example" for www.example.co.uk), which filter
     * rules match as "example.*"; null for an IP address or a host that is itself a suffix.
     */
    public String entity() {
        // Null when OkHttp finds no registrable domain.
        String top = http.topPrivateDomain();
        if (top == null) {
            return null;
        }
        int dot = top.indexOf('.');
        if (dot < 0) {
            return null;
        }
        // A trailing dot on the host is dropped before cutting, so the suffix length still lines
        // up.
        String h = host.endsWith(".") ? host.substring(0, host.length() - 1) : host;
        return h.substring(0, h.length() - (top.length() - dot));
    }

    /** A builder that starts from this URL's parts (HttpUrl.newBuilder). */
    public UrlBuilder newBuilder() {
        return new UrlBuilder(this);
    }

    /** The path as it appears in the URL, starting with '/'. */
    public String encodedPath() {
        return http.encodedPath();
    }

    @Override
    public boolean equals(Object other) {
        // The canonical text decides equality, consistent with hashCode.
        return other instanceof ParsedUrl parsed && parsed.url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
