/*
 * Wraps one OkHttpClient, which HttpExecutor reaches through http to start calls.
 */
package unnamed;

import okhttp3.OkHttpClient;

/** Stand-in for the flattened OkHttp client: the real OkHttpClient (com.squareup.okhttp3:okhttp). */
public final class HttpClient {
    public final OkHttpClient http;

    public HttpClient(OkHttpClient http) {
        this.http = http;
    }
}
