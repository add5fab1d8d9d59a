/*
 * Static holder, never instantiated, for one shared HttpClient over a single OkHttpClient and a
 * ConcurrentHashMap of providers that threads can share without locking.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.OkHttpClient;

/** The client that fetches search suggestions and each engine's provider (none registered: no request). */
public final class SearchSuggestions {
    public static final HttpClient client = new HttpClient(new OkHttpClient());
    public static final Map providers = new ConcurrentHashMap();

    private SearchSuggestions() {
    }
}
