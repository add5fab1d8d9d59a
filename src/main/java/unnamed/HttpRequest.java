/*
 * Holds a request's URL, method and header pairs, built from a RequestBuilder or given directly,
 * and converts them to an okhttp3 Request at execution.
 */
package unnamed;

import java.util.List;
import okhttp3.Request;

/** Stand-in for the flattened OkHttp Request: URL, method and headers, turned into a real okhttp3 request. */
public final class HttpRequest {
    public final ParsedUrl url;
    public final String method;
    public final List<String[]> headers;

    public HttpRequest(RequestBuilder builder) {
        // A builder without a URL fails here, before any call is made.
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = builder.url;
        this.method = builder.method;
        // List.copyOf takes an immutable snapshot, so later changes to the builder do not reach
        // this request; a null header entry throws.
        this.headers = List.copyOf(builder.headers);
    }

    /**
     * HttpResponse uses this constructor and passes the sent request's headers as they are.
     */
    HttpRequest(ParsedUrl url, String method, List<String[]> headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }

    Request toOkHttp() {
        // The body is always null, so a method OkHttp requires a body for, such as POST, makes
        // method throw.
        Request.Builder builder = new Request.Builder().url(url.http).method(method, null);
        for (String[] header : headers) {
            builder.addHeader(header[0], header[1]);
        }
        return builder.build();
    }
}
