/*
 * Adapts the app's client to Android's ServiceWorkerClient. The client is wrapped once in a
 * kind-17 ProfileHolder, and every intercept call is sent through that wrapper. Whatever response
 * the wrapper gives is returned to WebView unchanged.
 */
package unnamed;

import android.webkit.ServiceWorkerClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * The framework's service-worker client over the app's one (androidx.webkit's
 * FrameworkServiceWorkerClient): each request goes to the client's shouldInterceptRequest, which
 * the boundary adapter (ProfileHolder kind 17) carries.
 */
public final class ServiceWorkerClientAdapter extends ServiceWorkerClient {
    private final ProfileHolder adapter;

    public ServiceWorkerClientAdapter(ProfileHolder client) {
        this.adapter = new ProfileHolder(client, (byte) 17);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        return adapter.shouldInterceptRequest(request);
    }
}
