/*
 * Lazily builds the HTTP client a kind asks for. Only kind 2 exists, and any other kind fails at
 * once with IllegalArgumentException. The built client allows 30 seconds to connect and 60 between
 * reads, and does not follow redirects that switch between HTTP and HTTPS.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/** Builds an HTTP client lazily; kind 2 is the filter-list download client. */
public final class ClientFactory implements Action {
    public final byte kind;

    public ClientFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown client kind " + kind);
        }
        // Redirects are followed; the loader checks that the final URL keeps the origin.
        return new HttpClient(new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(false)
                .build());
    }
}
