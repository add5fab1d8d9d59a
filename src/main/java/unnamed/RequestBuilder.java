package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the flattened OkHttp Request.Builder: the URL, method (GET unless set) and headers
 * of a request. The kind byte is the constructor tag the callers pass.
 */
public final class RequestBuilder {
    public final byte kind;
    public ParsedUrl url;
    public String method = "GET";
    public final List<String[]> headers = new ArrayList<>();

    public RequestBuilder(byte kind) {
        this.kind = kind;
    }

    public RequestBuilder addHeader(String name, String value) {
        headers.add(new String[]{name, value});
        return this;
    }

    public RequestBuilder method(String method) {
        this.method = method;
        return this;
    }
}
