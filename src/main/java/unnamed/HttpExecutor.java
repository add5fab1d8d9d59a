/*
 * Pairs a client with a request. On execute it blocks the calling thread until OkHttp returns,
 * then wraps the response with the request that was sent. IO failures propagate as IOException.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Response;

/** Runs one request on a client synchronously (OkHttp's Call.execute). */
public final class HttpExecutor {
    public final HttpClient client;
    public final HttpRequest request;

    public HttpExecutor(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        Response response = client.http.newCall(request.toOkHttp()).execute();
        return new HttpResponse(request, response);
    }
}
