/*
 * Captures a finished OkHttp response's code, success flag and body. It rebuilds the request from
 * the URL and method OkHttp actually sent, while keeping the headers the caller built. close
 * releases the underlying response.
 */
package unnamed;

import java.io.Closeable;
import okhttp3.Response;

/**
 * Stand-in for the flattened OkHttp Response: status, body, and the request as finally sent, whose
 * URL is the one after redirects.
 */
public final class HttpResponse implements Closeable {
    public final HttpRequest request;
    public final int code;
    public final boolean isSuccessful;
    public final boolean successful;
    public final ResponseBody body;
    private final Response response;

    HttpResponse(HttpRequest sent, Response response) {
        this.response = response;
        this.request = new HttpRequest(new ParsedUrl(response.request().url()), response.request().method(), sent.headers);
        this.code = response.code();
        this.isSuccessful = response.isSuccessful();
        this.successful = isSuccessful;
        // body stays null when OkHttp supplies none.
        this.body = response.body() != null ? new ResponseBody(response.body()) : null;
    }

    @Override
    public void close() {
        response.close();
    }
}
