/*
 * The callback contract for answering a WebView client-certificate request once the user's key
 * choice is known.
 */
package unnamed;

import android.webkit.ClientCertRequest;

/**
 * Answers a page's client-certificate request once a key alias was chosen (null: none chosen):
 * proceeds with that key or cancels the request. target is what the choice was made for.
 */
public interface ClientCertHandler {
    void handle(String alias, Object target, ClientCertRequest request);
}
